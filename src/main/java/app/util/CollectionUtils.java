package app.util;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Name the code uses for Kotlin's collection helpers: addAll adds every array element. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
