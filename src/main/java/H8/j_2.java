package H8;

import kotlin.text.StringsKt;

/**
 * Name the code uses for Kotlin's StringsKt: o0 and F0 = startsWith, H0 = replace,
 * r0 = equals(ignoreCase).
 */
public final class j_2 {
    private j_2() {
    }

    /** startsWith(text, prefix). */
    public static boolean o0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** startsWith with the prefix first: F0(prefix, text). */
    public static boolean F0(String prefix, String text) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** replace(text, oldValue, newValue), every occurrence. */
    public static String H0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean r0(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
