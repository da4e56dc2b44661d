package ui.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment;

/**
 * Animation end listeners, kind picking the screen: 11 is the scratch-card screen, whose scratch
 * surface fades out once a card's reward is shown; at the end the surface is taken away and made
 * opaque again for the next card.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public FadeOutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 11: {
                TelvoRioFragment fragment = (TelvoRioFragment) target;
                if (fragment.binding == null || fragment.getView() == null) {
                    return;
                }
                android.view.View scratchView = (android.view.View) fragment.binding.scratchView;
                scratchView.animate().setListener(null);
                scratchView.setVisibility(android.view.View.GONE);
                scratchView.setAlpha(1f);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown animation listener kind: " + kind);
        }
    }
}
