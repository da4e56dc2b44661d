package formatting;

/** toString helper of the generated value classes: appends value and the closing text. */
public final class EnumCodes {
    private EnumCodes() {
    }

    public static String appendField(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends an int value and the closing character, then returns the whole text. */
    public static String appendIntField(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
