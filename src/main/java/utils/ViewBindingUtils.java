package utils;

import android.view.View;
import android.widget.TextView;

import extensions.ViewExtensions;

/** The shared view helpers (extensions/ViewExtensions.kt) under the short names this package uses. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** Shows the text, or hides the view when there is none. */
    public static void f(TextView view, String text) {
        ViewExtensions.bindText(view, text);
    }

    /** VISIBLE when visible is true, GONE otherwise. */
    public static void i(View view, boolean visible) {
        ViewExtensions.setVisible(view, visible);
    }

    /** An amount as rupees with Indian digit grouping. */
    public static String a(String amount) {
        return ViewExtensions.formatAmount(amount);
    }
}
