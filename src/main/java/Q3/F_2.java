package Q3;

import L0.a_2;
import coroutines.StandaloneJob;
import dagger.hilt.EntryPoints;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Name the code uses for an R8-merged group of helpers: a0 = launch with Kotlin's default-argument
 * mask, i0 = CoroutineContext.plus, y0 = Result.throwOnFailure, a = CoroutineScope(context),
 * c = MainScope(), I = Hilt's EntryPoints.get, q = the non-negative size check of the map
 * builders. The code's other coroutine helper names call these.
 */
public final class F_2 {
    private F_2() {
    }

    /**
     * launch(scope, context, start, block). Bit 1 of mask means context was left out (empty), bit
     * 2 that start was (CoroutineStart.DEFAULT); start is otherwise the CoroutineStart ordinal.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static StandaloneJob a0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return StandaloneJob.of(BuildersKt.launch(scope, launchContext, launchStart, block));
    }

    public static CoroutineContext i0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static void y0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CoroutineScope(context): a scope over the context, with a new Job unless it has one. */
    public static a_2 a(CoroutineContext context) {
        return a_2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    /** MainScope(): a supervisor job on Dispatchers.Main. */
    public static a_2 c() {
        return a_2.of(CoroutineScopeKt.MainScope());
    }

    public static <T> T I(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    public static int q(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
