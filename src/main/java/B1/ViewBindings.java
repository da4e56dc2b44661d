package B1;

import android.text.SpannableStringBuilder;

import androidx.core.text.HtmlCompat;

/**
 * Name the code uses for a text helper of the screens: toStyledText turns a server text with
 * HTML markup (bold, colour, line breaks) into styled text; null gives empty text.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static SpannableStringBuilder toStyledText(String text) {
        if (text == null) {
            return new SpannableStringBuilder();
        }
        return new SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
