package app.utils;

import kotlin.collections.CollectionsKt;

/** Name the code uses for Kotlin's CollectionsKt: collectionSizeOrDefault. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
