/*
 * When an animation ends, posts a ResumeRunnable that runs the resume callback on the main thread
 * 100 ms later. The kind value only chooses which kind is passed on to the runnable; both branches
 * use the same looper and the same delay.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import functions.Function0;

public final class ResumeAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Function0 resumeStory;

    public ResumeAnimatorListener(Function0 function0, int i) {
        this.kind = i;
        this.resumeStory = function0;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Handler handler;
        int i = this.kind;
        Function0 function0 = this.resumeStory;
        switch (i) {
            case 0:
                // A Handler on the main looper makes the callback run on the UI thread, whichever
                // thread ends the animation.
                handler = new Handler(Looper.getMainLooper());
                // The callback runs 100 ms after the animation ends, not at the moment it ends.
                handler.postDelayed(new ResumeRunnable(function0, 0), 100L);
                return;
            default:
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new ResumeRunnable(function0, 1), 100L);
                return;
        }
    }
}
