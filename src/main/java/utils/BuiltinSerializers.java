package utils;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;


/** Name the code uses for Kotlin's LazyKt.lazy. */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    /** lazy(mode, initializer). */
    public static <T> m8.k_2<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new m8.k_2<>(mode, initializer);
    }
}
