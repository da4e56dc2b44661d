/*
 * Block run after a story item view holder is clicked; it is built like ItemClickContinuation. Its
 * body r reads the position from the holder when it runs rather than when it is created. It
 * reports that position with the story and view to the adapter's host through host.d. It checks
 * and sets the same owner.loading flag, so only the first of these two click blocks to run reaches
 * the host while the flag stays true.
 */
package app.stories;

import Q3.F_2;

import android.view.View;

import stories.feed.StoryWithSeen;
import m8.v_2;

public final class ViewHolderClickContinuation extends s8.i_2 implements z8.p_2<Object, Object, Object> {

    public final StoriesAdapter owner;
    public final StoryWithSeen story;
    public final StoryViewHolder holder;
    public final View itemView;

    public ViewHolderClickContinuation(StoriesAdapter owner, StoryWithSeen story, StoryViewHolder holder, View itemView, q8.e_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.story = story;
        this.holder = holder;
        this.itemView = itemView;
    }

    /**
     * Makes a fresh copy bound to the given completion, dropping the incoming value; h then runs
     * that copy's r directly with unit.
     */
    @Override
    public final q8.e_2 c(Object value, q8.e_2 completion) {
        return new ViewHolderClickContinuation(this.owner, this.story, this.holder, this.itemView, completion);
    }

    @Override
    public final Object h(Object value, Object completion) {
        ViewHolderClickContinuation continuation = (ViewHolderClickContinuation) this.c(value, (q8.e_2) completion);
        v_2 unit = v_2.a;
        continuation.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object $result) {
        F_2.y0($result);
        // Only the first click is handled
        if (!this.owner.loading.getAndSet(true)) {
            z8.q_2 host = this.owner.host;
            // getAdapterPosition is read at run time, so it reflects moves since binding and is
            // RecyclerView.NO_POSITION (-1) when the holder has no current position.
            Integer adapterPosition = this.holder.getAdapterPosition();
            host.d(this.story, adapterPosition, this.itemView);
        }

        return v_2.a;
    }
}
