package app.ui.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

import com.calbedex.android_sdk.ui.slider.HandlerActivity;

/**
 * What happens when an activity's view animation ends, picked by kind. kind 12 (the story-by-handle
 * screen's splash image fading out) hides the image once it is transparent.
 */
public final class ActivityAnimationListener extends AnimatorListenerAdapter {
    public final Activity activity;
    public final int kind;

    public ActivityAnimationListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 12 && activity instanceof HandlerActivity) {
            HandlerActivity handlerActivity = (HandlerActivity) activity;
            if (handlerActivity.imageView != null) {
                handlerActivity.imageView.setVisibility(android.view.View.GONE);
            }
        }
    }
}
