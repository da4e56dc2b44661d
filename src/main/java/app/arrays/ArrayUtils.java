package app.arrays;

import java.util.Collection;
import java.util.Collections;

/** Kotlin's addAll(collection, array) under the name the More screen uses. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> boolean addAll(Collection<? super T> collection, T... elements) {
        return Collections.addAll(collection, elements);
    }
}
