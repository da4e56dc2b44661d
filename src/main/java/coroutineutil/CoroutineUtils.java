package coroutineutil;

import L0.a_2;
import coroutines.StandaloneJob;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Name the code uses for kotlinx.coroutines' builders ({@link Q3.F_2} holds them):
 * launch, throwOnFailure, withContext (CoroutineContext.plus), newScope
 * (a scope on Dispatchers.Main).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** launch(scope, context, start, block) with the default-argument mask ({@link Q3.F_2#a0}). */
    @SuppressWarnings("rawtypes")
    public static StandaloneJob launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Q3.F_2.a0(scope, context, start, block, mask);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** context + other. */
    public static CoroutineContext withContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** CoroutineScope(Dispatchers.Main). */
    public static a_2 newScope() {
        return Q3.F_2.a(Dispatchers.getMain());
    }
}
