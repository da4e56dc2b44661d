package helpers;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Another name the code uses for the coroutine builders ({@link support.CoroutineUtils}). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return support.CoroutineUtils.launch(scope, context, start, block, defaults);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return support.CoroutineUtils.plus(first, second);
    }

    public static void throwOnFailure(Object result) {
        support.CoroutineUtils.throwOnFailure(result);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return support.CoroutineUtils.launch(scope, context, start, block, defaults);
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext contextFor(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** CollectionsKt.throwIndexOverflow: an index went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
