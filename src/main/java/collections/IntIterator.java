package collections;

/** Name the code uses for Kotlin's {@link kotlin.collections.IntIterator}. */
public abstract class IntIterator extends kotlin.collections.IntIterator {
}
