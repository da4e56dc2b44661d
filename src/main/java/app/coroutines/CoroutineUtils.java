package app.coroutines;

import J8.q0_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * Name the code uses for kotlinx.coroutines' builders ({@link Q3.F_2} holds them): launch and
 * launch$default (launch with the default-argument mask), throwOnFailure, plusContext and
 * combine (CoroutineContext.plus), createScope (CoroutineScope(context)) and
 * startUndispatchedOrReturn (runs a block in a scope coroutine, returning its result or the
 * suspension marker).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static J8.p0_2 launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Q3.F_2.a0(scope, context, start, block, mask);
    }

    @SuppressWarnings("rawtypes")
    public static J8.p0_2 launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Q3.F_2.a0(scope, context, start, block, mask);
    }

    public static void throwOnFailure(Object result) {
        Q3.F_2.y0(result);
    }

    /** context + other. */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** context + other. */
    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** CoroutineScope(context). */
    public static O8.e_2 createScope(CoroutineContext context) {
        return Q3.F_2.a(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object startUndispatchedOrReturn(q0_2 scope, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(scope, receiver, block);
    }
}
