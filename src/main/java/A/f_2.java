package A;

/**
 * Name the code uses for an R8 outline of the data classes' toString: v appends the last value
 * and the closing character and gives the text.
 */
public final class f_2 {
    private f_2() {
    }

    public static String v(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
