package app.util;

/**
 * strings.ToStringHelper under the name this package uses, with the method names its callers use.
 */
public final class ToStringHelper extends strings.ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the last value and the closing character and returns the whole text. */
    public static String v(StringBuilder builder, Object lastValue, char closing) {
        return finish(builder, lastValue, closing);
    }
}
