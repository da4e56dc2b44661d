package m8;

/**
 * Name the code uses for Kotlin's {@link kotlin.Function}, the root of every function type. The
 * code's function names (Function0..Function4 under other names) are expected to extend it.
 */
public interface c_2<R> extends kotlin.Function<R> {
}
