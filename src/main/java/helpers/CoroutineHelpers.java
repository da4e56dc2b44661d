package helpers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Another name the code uses for the coroutine builders ({@link support.CoroutineUtils}):
 * combine = CoroutineContext.plus.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return support.CoroutineUtils.launch(scope, context, start, block, defaults);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static void throwOnFailure(Object result) {
        support.CoroutineUtils.throwOnFailure(result);
    }
}
