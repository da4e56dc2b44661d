package strings;

/** ToStringHelper under the name the referral arguments use, with the method name they call. */
public final class StringBuilderUtils extends ToStringHelper {
    private StringBuilderUtils() {
    }

    /** Appends the last value and the closing character and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object lastValue, char closing) {
        return finish(builder, lastValue, closing);
    }
}
