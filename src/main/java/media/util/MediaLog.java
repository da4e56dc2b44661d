package media.util;

import com.google.android.exoplayer2.util.Log;

/** Name the code uses for ExoPlayer's logger ({@link Log}): warn = Log.w. */
public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
