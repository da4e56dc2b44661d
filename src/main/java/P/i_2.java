package P;

import androidx.collection.LongSparseArray;

/** Name the code uses for AndroidX's {@link LongSparseArray}: d = get, i = put. */
public class i_2 extends LongSparseArray<Object> {
    public i_2() {
        super(10);
    }

    public final Object d(long key) {
        return get(key);
    }

    public final void i(long key, Object value) {
        put(key, value);
    }
}
