package app.ui;

import android.view.View;
import android.widget.TextView;

import extensions.ViewExtensions;

/** The shared view helpers (extensions/ViewExtensions.kt) under the names this package uses. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** Sets the text as given (null as empty), leaving the visibility alone. */
    public static void setText(TextView view, String text) {
        ViewExtensions.setTextSafely(view, text);
    }

    /** An amount as rupees with Indian digit grouping. */
    public static String formatAmount(String amount) {
        return ViewExtensions.formatAmount(amount);
    }

    public static void setEnabled(View view, boolean enabled) {
        ViewExtensions.setEnabledState(view, enabled);
    }
}
