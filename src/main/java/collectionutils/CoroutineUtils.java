package collectionutils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Name the code uses for Kotlin's CollectionsKt.arrayListOf. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
