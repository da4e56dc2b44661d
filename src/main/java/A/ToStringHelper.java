package A;

import com.google.android.exoplayer2.util.Log;

/**
 * Name the code uses for R8 outlines: finish ends a data class's toString ({@link f_2#v}),
 * hashStep adds a nullable value to a running hashCode and multiplies, logValue is ExoPlayer's
 * Log.w of a message followed by a number.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder builder, Object value, char last) {
        return f_2.v(builder, value, last);
    }

    /** (hash + hashCode of value, 0 for null) * multiplier. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void logValue(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
