package mputil;

/** Name the code uses for Mixpanel's {@link com.mixpanel.android.util.MPLog}. */
public final class MPLog {
    private MPLog() {
    }

    public static void w(String tag, String message) {
        com.mixpanel.android.util.MPLog.w(tag, message);
    }
}
