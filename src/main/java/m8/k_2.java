package m8;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Name the code uses for Kotlin's SynchronizedLazyImpl, the value of lazy { }: it delegates to
 * the Lazy that {@link LazyKt} makes. It also stands for the code's other Lazy names
 * ({@link e_2}, {@link ChooserEntryPoint}, {@link lazyinit.LazyValue},
 * {@link lazyinit.ChooserEntryPoint}), so every lazy(...)
 * helper of the code can return it.
 */
public class k_2<T> implements Lazy<T>, e_2<T>, ChooserEntryPoint<T>, lazyinit.LazyValue<T>,
        lazyinit.ChooserEntryPoint<T>, stdlib.LazyDelegate<T>, laziness.LazyHolder<T>, lazy.LazyValue<T> {
    private final Lazy<T> delegate;

    /** lazy(initializer): synchronized. */
    public k_2(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    /** lazy(mode, initializer). */
    public k_2(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(mode, initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
