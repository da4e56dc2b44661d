package helpers;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import lazyinit.LazyValue;

/**
 * Kotlin's lazy(mode, initializer) under the name the transaction and withdrawal screens call,
 * giving the value under the code's Lazy name {@link LazyValue} (see LazyFactory).
 */
public final class FragmentBuilderUtilsKt {
    private FragmentBuilderUtilsKt() {
    }

    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode, initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
