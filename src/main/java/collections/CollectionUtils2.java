package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Name the code uses for more of Kotlin's collection helpers: toIntArray (a collection of Integer
 * to int[]) and elementOrNull (the first element of a list, or null when it is empty).
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> T elementOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
