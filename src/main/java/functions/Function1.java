package functions;

/**
 * Name the code uses for Kotlin's {@link kotlin.jvm.functions.Function1}, the same function type
 * as {@link z8.l_2}: implementations give invoke, and b runs it.
 */
public interface Function1<P1, R> extends z8.l_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R b(P1 p1) {
        return invoke(p1);
    }
}
