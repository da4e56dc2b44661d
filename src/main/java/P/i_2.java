package P;

import app.collection.LongSparseArray;

/**
 * Name the code uses for AndroidX's {@link androidx.collection.LongSparseArray}, as the code's
 * {@link LongSparseArray} (d = get, i = put), so the maps it fills go straight to the loaders.
 */
public class i_2<E> extends LongSparseArray<E> {
    public i_2() {
        super(10);
    }
}
