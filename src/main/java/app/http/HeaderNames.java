package app.http;

/** Checks on HTTP header names before a header is built. */
public final class HeaderNames {
    private HeaderNames() {
    }

    /**
     * Throws IllegalArgumentException unless name is a valid header name: not empty and only
     * visible ASCII characters (0x21 to 0x7e), so no spaces, control characters or line breaks.
     */
    public static void check(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException(String.format(
                        "Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }
}
