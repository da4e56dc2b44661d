package app.collections;

import java.util.HashMap;

/** Name the code uses for Kotlin's MapsKt: of = hashMapOf(pairs) ({@link n8.x_2#x}). */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static <K, V> HashMap<K, V> of(Object... pairs) {
        return n8.x_2.x(pairs);
    }
}
