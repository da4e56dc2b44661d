package app.util2;

import com.google.android.material.color.utilities.ColorUtils;

/**
 * The CAM16 constants ViewingConditions is built from (Material color utilities): the D65 white
 * point, the XYZ to CAM16 RGB matrix, and the Y of the mid-grey background (L* 50).
 */
public final class ColorMath {
    public static final float[] whitePoint = toFloats(ColorUtils.whitePointD65());

    public static final float[][] xyzToRgb = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    private ColorMath() {
    }

    public static float backgroundY() {
        return (float) ColorUtils.yFromLstar(50.0);
    }

    private static float[] toFloats(double[] values) {
        float[] result = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (float) values[i];
        }
        return result;
    }
}
