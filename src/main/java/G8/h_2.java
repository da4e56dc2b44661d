package G8;

import kotlin.sequences.Sequence;

/** Name the code uses for Kotlin's {@link Sequence}. */
public interface h_2<T> extends Sequence<T> {
}
