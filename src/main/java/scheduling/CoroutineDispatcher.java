package scheduling;

/**
 * Name the code uses for kotlinx.coroutines' CoroutineDispatcher as a variable type; the dispatchers
 * the code's dispatcher holders give ({@link coroutines.CoroutineDispatcher}) implement it.
 */
public interface CoroutineDispatcher extends kotlin.coroutines.CoroutineContext {
}
