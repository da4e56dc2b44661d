package app.util;

import android.content.Context;

import coroutines.StandaloneJob;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Name the code uses for kotlinx.coroutines' builders ({@link Q3.F_2} holds them):
 * launch, plus (CoroutineContext.plus), and dpToPx, which the R8-merged
 * class also held.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** launch(scope, context, start, block) with the default-argument mask ({@link Q3.F_2#a0}). */
    @SuppressWarnings("rawtypes")
    public static StandaloneJob launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Q3.F_2.a0(scope, context, start, block, mask);
    }

    /** context + other. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** dp in pixels of the context's display, truncated. */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
