package functions;

/**
 * Name the code uses for Kotlin's {@link kotlin.jvm.functions.Function2}, the same function type
 * as {@link z8.p_2}: implementations give invoke, and h runs it.
 */
public interface Function2<P1, P2, R> extends z8.p_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R h(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
