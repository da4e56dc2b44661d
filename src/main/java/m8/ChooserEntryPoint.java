package m8;

import kotlin.Lazy;

/** Another name the code uses for Kotlin's {@link Lazy}; {@link k_2} implements it. */
public interface ChooserEntryPoint<T> extends Lazy<T> {
}
