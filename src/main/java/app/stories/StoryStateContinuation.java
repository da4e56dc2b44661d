/*
 * Applies one UI state from an ads flow to a StoriesView. The single-argument constructor builds
 * an unbound block. c binds a copy to a completion and stores the state in result, and h runs that
 * copy's body r at once. r acts only on AdsLoadedState: it copies the state's data, as an
 * AdsResponse, into storiesView.sdkConfig. Other states and null leave the view untouched.
 */
package app.stories;

import Q3.F_2;

import com.calbedex.android_sdk.ui.view.StoriesView;

import app.monetize.AdsLoadedState;
import app.monetize.StoriesUiState;
import ads.AdsResponse;
import m8.v_2;

public final class StoryStateContinuation extends s8.i_2 implements z8.p_2<Object, Object, Object> {

    /**
     * The state handed to c; r reads it, so it must be a StoriesUiState or null.
     */
    public Object result;
    public final StoriesView storiesView;

    public StoryStateContinuation(StoriesView storiesView, q8.e_2 completion) {
        super(2, completion);
        this.storiesView = storiesView;
    }

    /** The block itself, before it is bound to a completion (the ads flow invokes it per state). */
    public StoryStateContinuation(StoriesView storiesView) {
        this(storiesView, null);
    }

    /**
     * The value is kept on the new copy, because r reads the state from there and not from its own
     * argument.
     */
    @Override
    public final q8.e_2 c(Object value, q8.e_2 completion) {
        StoryStateContinuation continuation = new StoryStateContinuation(this.storiesView, completion);
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object h(Object value, Object completion) {
        StoryStateContinuation continuation = (StoryStateContinuation) this.c(value, (q8.e_2) completion);
        v_2 unit = v_2.a;
        continuation.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object $result) {
        F_2.y0($result);
        // A null result passes the cast but fails the instanceof check, so nothing is written.
        StoriesUiState state = (StoriesUiState) result;
        if (state instanceof AdsLoadedState) {
            AdsResponse response = (AdsResponse) state.data;
            storiesView.sdkConfig = response;
        }

        return v_2.a;
    }
}
