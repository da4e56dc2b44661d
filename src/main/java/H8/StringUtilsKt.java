package H8;

import kotlin.text.StringsKt;

/** Name the code uses for Kotlin's StringsKt contains/replace. */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
