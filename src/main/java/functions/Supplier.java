package functions;

/** Name the code uses for Kotlin's Function0 (a value supplier: invoke()). */
public interface Supplier<R> extends Function0<R> {
}
