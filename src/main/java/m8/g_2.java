package m8;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

/**
 * Name the code uses for Kotlin's {@link Pair}. Pair is final, so this is a pair of its own:
 * a is the first value, b the second. It is a {@link Map.Entry} (key = a, value = b) so the map
 * and bundle builders can take it next to a real {@link Pair}; {@link #toPair()} gives the Kotlin
 * pair. The other pair names of the code (KeyValuePair) extend this class.
 */
public class g_2<A, B> implements Map.Entry<A, B>, Serializable {
    public final A a;
    public final B b;

    public g_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public final A getFirst() {
        return a;
    }

    public final B getSecond() {
        return b;
    }

    public final Pair<A, B> toPair() {
        return new Pair<>(a, b);
    }

    @Override
    public final A getKey() {
        return a;
    }

    @Override
    public final B getValue() {
        return b;
    }

    @Override
    public final B setValue(B value) {
        throw new UnsupportedOperationException("pair is immutable");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof g_2)) {
            return false;
        }
        g_2<?, ?> that = (g_2<?, ?>) other;
        return Objects.equals(a, that.a) && Objects.equals(b, that.b);
    }

    @Override
    public int hashCode() {
        return (a == null ? 0 : a.hashCode()) * 31 + (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }

    /**
     * Reads a pair given either as this class, a Kotlin {@link Pair} or any {@link Map.Entry}.
     * Returns {first, second}.
     */
    public static Object[] parts(Object pair) {
        if (pair instanceof Pair) {
            Pair<?, ?> kotlinPair = (Pair<?, ?>) pair;
            return new Object[] {kotlinPair.getFirst(), kotlinPair.getSecond()};
        }
        if (pair instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) pair;
            return new Object[] {entry.getKey(), entry.getValue()};
        }
        throw new IllegalArgumentException("not a pair: " + pair);
    }
}
