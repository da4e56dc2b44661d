package utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Another name the code uses for the coroutine builders ({@link support.CoroutineUtils}):
 * resolveContext = CoroutineContext.plus.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static coroutines.StandaloneJob launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return coroutines.StandaloneJob.of(support.CoroutineUtils.launch(scope, context, start, block, defaults));
    }

    public static CoroutineContext resolveContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
