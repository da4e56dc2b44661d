package app.text;

/** Builds button labels: up(builder, text, suffix) appends the text (may be null) and the suffix. */
public final class EnumCodes {
    private EnumCodes() {
    }

    public static String up(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
