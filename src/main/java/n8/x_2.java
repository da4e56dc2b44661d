package n8;

import java.util.HashMap;

/**
 * Name the code uses for Kotlin's MapsKt: x = hashMapOf(pairs). The pairs may be the code's
 * pair ({@link m8.g_2}), a Kotlin Pair or any Map.Entry.
 */
public final class x_2 {
    private x_2() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> x(Object... pairs) {
        HashMap<K, V> map = new HashMap<>(pairs.length < 3 ? pairs.length + 1 : pairs.length + pairs.length / 3);
        putAll(map, pairs);
        return map;
    }

    @SuppressWarnings("unchecked")
    static <K, V> void putAll(java.util.Map<K, V> map, Object[] pairs) {
        for (Object pair : pairs) {
            Object[] parts = m8.g_2.parts(pair);
            map.put((K) parts[0], (V) parts[1]);
        }
    }
}
