package app.collection;

/**
 * Name the code uses for androidx.collection's {@link androidx.collection.LongSparseArray}:
 * g = isEmpty, m = size, h = keyAt, n = valueAt, d = get, f = indexOfKey, i = put, j = putAll.
 */
public class LongSparseArray<E> extends androidx.collection.LongSparseArray<E> {
    public LongSparseArray(int initialCapacity) {
        super(initialCapacity);
    }

    public final boolean g() {
        return isEmpty();
    }

    public final int m() {
        return size();
    }

    public final long h(int index) {
        return keyAt(index);
    }

    public final E n(int index) {
        return valueAt(index);
    }

    public final E d(long key) {
        return get(key);
    }

    public final int f(long key) {
        return indexOfKey(key);
    }

    public final void i(long key, E value) {
        put(key, value);
    }

    public final void j(androidx.collection.LongSparseArray<? extends E> other) {
        putAll(other);
    }
}
