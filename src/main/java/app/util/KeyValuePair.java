package app.util;

/** Another name the code uses for Kotlin's Pair ({@link m8.g_2}); key is the first value. */
public class KeyValuePair<A, B> extends m8.g_2<A, B> {
    public final A key;

    public KeyValuePair(A first, B second) {
        super(first, second);
        this.key = first;
    }
}
