/*
 * Zero-argument action bound to a story slider fragment, with actionType choosing what happens
 * when it is invoked. 0 pauses the story, 1 resumes it, 2 finishes the host activity, 3 shows the
 * previous slide and any other value shows the next slide. Slide moves go through the fragment's
 * weak reference to the slider activity. They do nothing when that reference is unset or its
 * activity has been collected.
 */
package app.story;

import java.lang.ref.Reference;

import kotlin.Unit;
import functions.Function0;

import app.navigation3.LambdaBase;

import com.calbedex.android_sdk.ui.slider.SliderActivity;

public final class SliderControlAction extends LambdaBase implements Function0 {
    public final int actionType;
    public final StorySliderFragment owner;

    public SliderControlAction(StorySliderFragment owner, int actionType) {
        super(0);
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StorySliderFragment fragment = owner;
        switch (actionType) {
            case 0: {
                Unit unit2 = Unit.INSTANCE;
                fragment.pauseStory();
                return unit2;
            }
            case 1: {
                Unit unit2 = Unit.INSTANCE;
                fragment.resumeStory();
                return unit2;
            }
            case 2: {
                Unit unit2 = Unit.INSTANCE;
                // requireActivity throws if the fragment is no longer attached to an activity.
                fragment.requireActivity().finish();
                return unit2;
            }
            case 3: {
                Unit unit2 = Unit.INSTANCE;
                // The reference is read when the action is invoked, so the action uses whatever
                // the fragment holds at that moment.
                Reference weakReference = fragment.activityRef;
                if (weakReference != null) {
                    // get returns null once the activity has been collected, and in that case the
                    // tap is ignored.
                    Object obj = weakReference.get();
                    if (obj != null) {
                        ((SliderActivity) obj).showPreviousSlide();
                        return unit2;
                    }
                }
                return unit2;
            }
            default: {
                Unit unit2 = Unit.INSTANCE;
                Reference weakReference = fragment.activityRef;
                if (weakReference != null) {
                    Object obj = weakReference.get();
                    if (obj != null) {
                        ((SliderActivity) obj).showNextSlide();
                        return unit2;
                    }
                }
                return unit2;
            }
        }
    }
}
