package app.util;

import java.util.HashMap;

import kotlin.Pair;

/** Kotlin's hashMapOf(pairs) under the name the withdrawal screens call. */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        HashMap<K, V> map = new HashMap<>(Math.max(16, pairs.length * 2));
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
