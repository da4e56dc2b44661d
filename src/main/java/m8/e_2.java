package m8;

import kotlin.Lazy;

/** Name the code uses for Kotlin's {@link Lazy}; {@link k_2} implements it. */
public interface e_2<T> extends Lazy<T> {
}
