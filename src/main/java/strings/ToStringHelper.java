package strings;

/**
 * The small steps the data classes' toString() and hashCode() share: finishing a
 * "Name(field=value, ...)" text with the last value and the closing character, joining a message
 * from three parts, and folding a nullable field into a running hash. The ToStringHelper names in
 * other packages are this class with the method names their callers use.
 */
public class ToStringHelper {
    protected ToStringHelper() {
    }

    /** Appends the last value and the closing character and returns the whole text. */
    public static String finish(StringBuilder builder, Object lastValue, char closing) {
        builder.append(lastValue);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object lastValue, char closing) {
        return finish(builder, lastValue, closing);
    }

    public static String appendLast(StringBuilder builder, Object lastValue, char closing) {
        return finish(builder, lastValue, closing);
    }

    /** prefix + value + suffix, the value through String.valueOf. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Adds value's hash (0 for null) to the running result and multiplies by the factor, the step
     * a data class's hashCode takes for each field but the last.
     */
    public static int combineHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
