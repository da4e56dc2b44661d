/*
 * Second half of a press bounce. When the animator it listens to ends, it scales the view back to
 * 1.0 on both axes over half the given duration. StoryItemTouchListener attaches it to its 0.95
 * scale-down, so with 200 ms the shrink and the return take 100 ms each.
 */
package app.stories;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class BounceAnimatorListener extends AnimatorListenerAdapter {

    public final View view;
    public final long duration;

    public BounceAnimatorListener(View view, long duration) {
        this.view = view;
        this.duration = duration;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PropertyValuesHolder scaleUpX = PropertyValuesHolder.ofFloat("scaleX", 1.0F);
        PropertyValuesHolder scaleUpY = PropertyValuesHolder.ofFloat("scaleY", 1.0F);
        ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(view, scaleUpX, scaleUpY);
        scaleUp.setDuration(duration / 2L);
        scaleUp.start();
    }
}
