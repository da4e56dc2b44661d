package functions;

/** Another name the code uses for Kotlin's {@link kotlin.jvm.functions.Function2}. */
public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
