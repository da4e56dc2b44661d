/*
 * Starts the stored animation again on fifthView of the images fragment's binding whenever an
 * animation it listens to ends. When the listener is attached to that same animation, this makes
 * it loop. The start and repeat callbacks do nothing.
 */
package app.jobs.views;

import android.view.View;
import android.view.animation.Animation;

import app.ui.binding.PageLayoutBinding;

import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobImagesFragment;

public final class JobImagesAnimationListener implements Animation.AnimationListener {

    public final Animation animation;
    public final JobImagesFragment fragment;

    public JobImagesAnimationListener(JobImagesFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        // fifthView is cleared before the stored animation starts on it, so the finished animation
        // is detached first; the binding is read and null-checked separately for each step.
        JobImagesFragment fragment = this.fragment;
        PageLayoutBinding swipeOverlay = fragment.binding;
        // A null binding stops here, so the view is neither cleared nor restarted.
        if (swipeOverlay == null) {
            j4.a_2.a0("binding");
            throw null;
        }
        ((View) swipeOverlay.fifthView).clearAnimation();
        PageLayoutBinding overlay = fragment.binding;
        if (overlay == null) {
            j4.a_2.a0("binding");
            throw null;
        }
        ((View) overlay.fifthView).startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // no-op
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // no-op
    }
}
