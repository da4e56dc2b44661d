package app.tuples;

/** Another name the code uses for Kotlin's Pair ({@link m8.g_2}). */
public class KeyValuePair<A, B> extends m8.g_2<A, B> {
    public KeyValuePair(A first, B second) {
        super(first, second);
    }
}
