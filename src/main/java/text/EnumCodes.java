package text;

/**
 * Kotlin's string template concatenation under the name the support view uses: concat(a, b, c) is
 * a + b + c.
 */
public final class EnumCodes {
    private EnumCodes() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
