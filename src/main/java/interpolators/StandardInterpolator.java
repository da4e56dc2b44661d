package interpolators;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** Name the code uses for AndroidX's {@link FastOutSlowInInterpolator}. */
public class StandardInterpolator extends FastOutSlowInInterpolator {
}
