package common;

import com.mixpanel.android.util.MPLog;

/**
 * Name the code uses for an R8-merged holder: the application's shared audio player (exoPlayer)
 * and audio cache (cache), set when the application starts, and Mixpanel's {@link MPLog}
 * warning (log).
 */
public final class Logger2 {
    public static W2.D_2 exoPlayer;
    public static P3.t_2 cache;

    private Logger2() {
    }

    public static void log(String tag, String message) {
        MPLog.w(tag, message);
    }
}
