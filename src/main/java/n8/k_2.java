package n8;

import kotlin.collections.CollectionsKt;

/** Name the code uses for Kotlin's CollectionsKt: C0 = collectionSizeOrDefault. */
public final class k_2 {
    private k_2() {
    }

    public static int C0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
