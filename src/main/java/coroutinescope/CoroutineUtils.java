package coroutinescope;

import L0.a_2;
import coroutines.StandaloneJob;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Name the code uses for kotlinx.coroutines' builders ({@link Q3.F_2} holds them):
 * launch, createScope (CoroutineScope(context)).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** launch(scope, context, start, block) with the default-argument mask ({@link Q3.F_2#a0}). */
    @SuppressWarnings("rawtypes")
    public static StandaloneJob launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Q3.F_2.a0(scope, context, start, block, mask);
    }

    /** CoroutineScope(context). */
    public static a_2 createScope(CoroutineContext context) {
        return Q3.F_2.a(context);
    }
}
