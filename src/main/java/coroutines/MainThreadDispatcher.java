package coroutines;

/**
 * Name the code uses for kotlinx.coroutines' MainCoroutineDispatcher as a variable type; the
 * dispatchers the code's dispatcher holders give ({@link CoroutineDispatcher}) implement it.
 */
public interface MainThreadDispatcher extends kotlin.coroutines.CoroutineContext {
}
