package core;

import kotlin.Lazy;

/** Name the code uses for Kotlin's {@link Lazy}; {@link m8.k_2} implements it. */
public interface LazyValue<T> extends Lazy<T> {
}
