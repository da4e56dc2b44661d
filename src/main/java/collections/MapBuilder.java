package collections;

import java.util.HashMap;

/**
 * Another name the code uses for Kotlin's MapsKt: hashMapOf and mapOf both build a HashMap from
 * the pairs ({@link n8.x_2#x}).
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static <K, V> HashMap<K, V> hashMapOf(Object... pairs) {
        return n8.x_2.x(pairs);
    }

    public static <K, V> HashMap<K, V> mapOf(Object... pairs) {
        return n8.x_2.x(pairs);
    }
}
