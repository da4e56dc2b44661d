package app.util;

import java.util.regex.Pattern;

/** Regular-expression helpers (Kotlin's Regex(pattern).matches(input)). */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** True when the whole of input matches pattern. */
    public static boolean matches(String pattern, CharSequence input) {
        return Pattern.compile(pattern).matcher(input).matches();
    }
}
