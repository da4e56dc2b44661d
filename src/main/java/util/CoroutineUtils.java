package util;

import android.content.Context;
import android.util.TypedValue;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * Another name the code uses for the coroutine builders ({@link support.CoroutineUtils}):
 * getMainScope = MainScope(), withContext = CoroutineContext.plus; and resolveAttr, the app's dp
 * to pixel conversion.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return support.CoroutineUtils.launch(scope, context, start, block, defaults);
    }

    public static CoroutineScope getMainScope() {
        return CoroutineScopeKt.MainScope();
    }

    public static CoroutineContext withContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** dp in pixels for the context's display, rounded. */
    public static Integer resolveAttr(Context context, int dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return Math.round(px);
    }
}
