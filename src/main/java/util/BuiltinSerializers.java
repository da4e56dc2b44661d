package util;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Name the code uses for Kotlin's LazyKt.lazy and the flow operators flowOn and toFlow. */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    /** lazy(mode, initializer). */
    public static <T> m8.k_2<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new m8.k_2<>(mode, initializer);
    }

    /** Flow.flowOn(context). */
    public static <T> Flow<T> flowOn(Flow<T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** The value as a Flow (it is one already). */
    public static <T> Flow<T> toFlow(Flow<T> flow) {
        return flow;
    }
}
