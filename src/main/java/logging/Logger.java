package logging;

import com.mixpanel.android.util.MPLog;

/** Name the code uses for Mixpanel's log (MPLog): warn = w. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        MPLog.w(tag, message);
    }
}
