package app.utils;

import android.text.Spanned;
import android.widget.TextView;

import extensions.ViewExtensions;

/** The shared view helpers (extensions/ViewExtensions.kt) under the names this package uses. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** Shows the text, or hides the view when there is none. */
    public static void bindText(TextView view, String text) {
        ViewExtensions.bindText(view, text);
    }

    /** A salary amount as rupees. */
    public static String formatSalary(String amount) {
        return ViewExtensions.formatAmount(amount);
    }

    /** An amount as rupees, as styled text. */
    public static Spanned fromHtml(String amount) {
        return ViewExtensions.fromHtml(amount);
    }
}
