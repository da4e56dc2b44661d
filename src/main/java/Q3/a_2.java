package Q3;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Name the code uses for an R8-merged holder: a caches the main thread (filled on first use),
 * h is ExoPlayer's {@link Assertions#checkState(boolean)}.
 */
public final class a_2 {
    public static volatile Thread a;

    private a_2() {
    }

    public static void h(boolean expression) {
        Assertions.checkState(expression);
    }
}
