package transitions;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Name the code uses for AndroidX {@link TransitionManager}: applyTransition = beginDelayedTransition. */
public final class TransitionManagerCompat {
    private TransitionManagerCompat() {
    }

    public static void applyTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
