package Q3;

import com.google.android.exoplayer2.util.Log;

/** Name the code uses for ExoPlayer's {@link Log}: f = w. */
public final class o_2 {
    private o_2() {
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
