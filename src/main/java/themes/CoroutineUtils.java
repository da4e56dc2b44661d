package themes;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Name the code uses for Material's MaterialAttributes theme lookups. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The theme's boolean attribute, or defaultValue when the theme does not set it. */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    /** The theme's integer attribute, or defaultValue when the theme does not set it. */
    public static int resolveInt(Context context, int attributeResId, int defaultValue) {
        return MaterialAttributes.resolveInteger(context, attributeResId, defaultValue);
    }
}
