package Q3;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import m8.k_2;

/** Name the code uses for Kotlin's lazy(mode, initializer); the value is {@link k_2}. */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static <T> k_2<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new k_2<>(mode, initializer);
    }
}
