package z4;

import dagger.internal.MapBuilder;

import java.util.Map;

/** Name the code uses for Dagger's {@link MapBuilder}: new P_2(size), b = put, a = build. */
public final class P_2<K, V> {
    private final MapBuilder<K, V> builder;

    public P_2(int expectedSize) {
        this.builder = MapBuilder.newMapBuilder(expectedSize);
    }

    public P_2<K, V> b(K key, V value) {
        builder.put(key, value);
        return this;
    }

    public Map<K, V> a() {
        return builder.build();
    }
}
