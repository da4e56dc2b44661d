package n8;

/**
 * Name the code uses for Kotlin's ArrayDeque (a final class): a double-ended queue; the code
 * uses addLast and iteration, which java.util.ArrayDeque gives.
 */
public class h_2<E> extends java.util.ArrayDeque<E> {
    public h_2() {
        super();
    }
}
