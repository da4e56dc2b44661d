package app.util;

import com.mixpanel.android.util.MPLog;

/** Name the code uses for Mixpanel's {@link MPLog}: logError is MPLog.w, as Mixpanel logs it. */
public final class Logger2 {
    private Logger2() {
    }

    public static void logError(String tag, String message) {
        MPLog.w(tag, message);
    }
}
