package app.text;

import kotlin.text.StringsKt;

/**
 * Name the code uses for Kotlin's string helpers: replace (every occurrence, case-sensitive) and
 * indexOf with the default-argument mask (bit 2: start index 0, bit 3: case-sensitive).
 */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        int start = (mask & 2) != 0 ? 0 : startIndex;
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        return StringsKt.indexOf(text, string, start, ignore);
    }
}
