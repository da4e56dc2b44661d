/*
 * Reads four theme attributes from a Context, each with a fallback, plus the screen density, once
 * at construction into final fields.
 */
package app.ui2;

import themes.CoroutineUtils;

import android.content.Context;

public final class ThemeValues {

    /**
     * Math.round(5.1000000000000005) gives the long 5, which the cast turns into the int 5.
     */
    public static final int ROUNDED_DEFAULT = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int spanCount;
    public final int columnCount;
    public final int maxItems;
    public final float density;

    public ThemeValues(Context context) {
        // Theme attribute values, each with its fallback
        enabled = CoroutineUtils.resolveBoolean(context, 2130969024, false);
        spanCount = CoroutineUtils.resolveInt(context, 2130969023, 0);
        columnCount = CoroutineUtils.resolveInt(context, 2130969022, 0);
        maxItems = CoroutineUtils.resolveInt(context, 2130968888, 0);
        density = context.getResources()
                .getDisplayMetrics()
                .density;
    }
}
