package formatting;

import extensions.ViewExtensions;

/** The amount formatting (extensions/ViewExtensions.kt) under the names this package uses. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** An amount as rupees with Indian digit grouping. */
    public static String formatAmount(String amount) {
        return ViewExtensions.formatAmount(amount);
    }

    public static String format(String amount) {
        return formatAmount(amount);
    }
}
