package mathutils;

/** Name the code uses for Material's MathUtils: lerp. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float start, float stop, float amount) {
        return com.google.android.material.math.MathUtils.lerp(start, stop, amount);
    }
}
