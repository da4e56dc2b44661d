package scheduling;

/**
 * Name the code uses for Kotlin's {@link kotlin.coroutines.CoroutineContext} as a variable type;
 * the dispatchers the code's dispatcher holders give ({@link coroutines.CoroutineDispatcher})
 * implement it.
 */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
