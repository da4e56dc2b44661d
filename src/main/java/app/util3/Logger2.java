package app.util3;

import com.mixpanel.android.util.MPLog;

/** Name the code uses for Mixpanel's {@link MPLog}: log = MPLog.w. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message) {
        MPLog.w(tag, message);
    }
}
