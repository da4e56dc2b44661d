package core;

import kotlin.jvm.functions.Function0;

/**
 * Name the code uses for Kotlin's SynchronizedLazyImpl, the value of lazy { } ({@link m8.k_2}).
 */
public class LazyHolder<T> extends m8.k_2<T> {
    public LazyHolder(Function0<? extends T> initializer) {
        super(initializer);
    }
}
