package Q3;

import com.google.android.exoplayer2.util.Util;

/** Name the code uses for ExoPlayer's {@link Util}: a = SDK_INT, a() = areEqual, z = msToUs. */
public final class G_2 {
    public static final int a = Util.SDK_INT;

    private G_2() {
    }

    public static boolean a(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static long z(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
