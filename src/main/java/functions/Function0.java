package functions;

/** Name the code uses for Kotlin's {@link kotlin.jvm.functions.Function0} ({@link z8.a_2}). */
public interface Function0<R> extends z8.a_2<R> {
}
