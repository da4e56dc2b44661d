package laziness;

import kotlin.Lazy;

/** Name the code uses for the value of lazy(...) (a {@link Lazy}); {@link m8.k_2} implements it. */
public interface LazyHolder<T> extends Lazy<T> {
}
