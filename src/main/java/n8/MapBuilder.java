package n8;

import java.util.HashMap;

/** Another name the code uses for Kotlin's MapsKt.hashMapOf ({@link x_2#x}). */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static <K, V> HashMap<K, V> hashMapOf(Object... pairs) {
        return x_2.x(pairs);
    }
}
