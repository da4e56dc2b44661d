package easing;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/** Name the code uses for {@link PathInterpolatorCompat}: a cubic Bezier easing curve. */
public final class CubicBezier {
    private CubicBezier() {
    }

    public static Interpolator create(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }
}
