package lazyinit;

import kotlin.Lazy;

/** Another name the code uses for Kotlin's {@link Lazy}; {@link m8.k_2} implements it. */
public interface ChooserEntryPoint<T> extends Lazy<T> {
}
