package maps;

import java.util.HashMap;

/**
 * Name the code uses for Kotlin's hashMapOf(pairs): of and hashMapOf build a HashMap from the
 * pairs (the code's Pair names, Kotlin pairs or map entries), later keys replacing earlier ones.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static HashMap<Object, Object> hashMapOf(Object... pairs) {
        HashMap<Object, Object> map = new HashMap<>(pairs.length < 3 ? pairs.length + 1 : pairs.length * 4 / 3 + 1);
        for (Object pair : pairs) {
            Object[] parts = m8.g_2.parts(pair);
            map.put(parts[0], parts[1]);
        }
        return map;
    }

    public static HashMap<Object, Object> of(Object... pairs) {
        return hashMapOf(pairs);
    }
}
