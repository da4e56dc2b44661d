package functions;

/**
 * Name the code uses for Kotlin's {@link kotlin.jvm.functions.Function0} (a function of no
 * arguments; see {@link Function0}), as the fragment argument and view-model factory producers
 * implement it.
 */
public interface NoArgFunction<R> extends Function0<R> {
}
