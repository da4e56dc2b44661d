package unnamed;

import java.lang.ref.WeakReference;

import com.calbedex.android_sdk.ui.view.StorifymeWebView;

import functions.Function0;

/**
 * The drag-to-dismiss gesture of a story shown on its own (story by handle): holds the gesture
 * state and puts the touch listener on the story's web view once it is laid out.
 */
public final class StoryOpenAnimator extends HomeFragment2 {
    /**
     * direction 0 dismisses on a drag to the right or down; width and height are the view's size
     * the drag distances are damped against. activityRef is the slider, or null outside one.
     */
    public void animate(StorifymeWebView webView, int direction, float width, float height,
                        WeakReference activityRef, Function0 pauseStory, Function0 resumeStory,
                        Function0 finishActivity) {
        webView.setOnTouchListener(new SwipeDismissTouchListener(this, direction, width, webView, pauseStory,
                activityRef, height, finishActivity, resumeStory));
    }
}
