package motion;

import android.animation.TimeInterpolator;
import android.content.Context;

/** Name the code uses for Material's {@link com.google.android.material.motion.MotionUtils}. */
public final class MotionUtils {
    private MotionUtils() {
    }

    public static int resolveThemeDuration(Context context, int attrResId, int defaultDuration) {
        return com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }

    public static TimeInterpolator resolveThemeInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }
}
