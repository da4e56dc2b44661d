package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Style value helpers of the stories widget: colors from their text, dp to px, the number at the
 * start of a size text, and the style values set on a StoriesView in XML (read from its attribute
 * array; a value that is not set reads as null). attrs.ColorParser and format.ColorParser are this
 * class under the names those packages use.
 */
public class ColorParser {
    protected ColorParser() {
    }

    /** The color a text such as "#FF0000" or "red" names, or null when it names none. */
    public static Integer parseColor(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** dp to px on this device (rounded); null stays null. */
    public static Integer toPixels(Integer dp) {
        if (dp == null) {
            return null;
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /** A radius given in dp, in px. */
    public static Integer parse(int dp) {
        return toPixels(dp);
    }

    /** The leading (optionally signed) whole number of a text such as "12px", or null. */
    public static Integer parseNumber(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        int end = 0;
        if (end < text.length() && (text.charAt(end) == '-' || text.charAt(end) == '+')) {
            end++;
        }
        int digitsStart = end;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        if (end == digitsStart) {
            return null;
        }
        try {
            return Integer.parseInt(text.substring(0, end));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The typeface story texts are drawn with (the system default; widget fonts are not downloaded). */
    public static Typeface loadFont(Context context) {
        return Typeface.DEFAULT;
    }

    public static Integer getColor(TypedArray array, int index) {
        return array.hasValue(index) ? array.getColor(index, 0) : null;
    }

    /** A dimension attribute in px. */
    public static Integer getDimension(TypedArray array, int index) {
        return array.hasValue(index) ? array.getDimensionPixelSize(index, 0) : null;
    }

    public static String getString(TypedArray array, int index) {
        return array.hasValue(index) ? array.getString(index) : null;
    }

    public static Boolean getBoolean(TypedArray array, int index) {
        return array.hasValue(index) ? array.getBoolean(index, false) : null;
    }

    public static Integer getInteger(TypedArray array, int index) {
        return array.hasValue(index) ? array.getInteger(index, 0) : null;
    }
}
