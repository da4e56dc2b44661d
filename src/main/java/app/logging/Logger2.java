package app.logging;

import com.mixpanel.android.util.MPLog;

/** Name the code uses for Mixpanel's {@link MPLog}: error, warn and log (a warning). */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String tag, String message) {
        MPLog.e(tag, message);
    }

    public static void warn(String tag, String message) {
        MPLog.w(tag, message);
    }

    public static void log(String tag, String message) {
        MPLog.w(tag, message);
    }
}
