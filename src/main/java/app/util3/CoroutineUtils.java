package app.util3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Another name the code uses for the coroutine builders ({@link support.CoroutineUtils}), plus
 * supervisorJob = SupervisorJob().
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        support.CoroutineUtils.throwOnFailure(result);
    }

    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return support.CoroutineUtils.createScope(context);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return support.CoroutineUtils.plus(first, second);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return support.CoroutineUtils.launch(scope, context, start, block, defaults);
    }
}
