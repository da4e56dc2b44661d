package schedulers;

/**
 * Name the code uses for the background (Dispatchers.Default) dispatcher the share screen loads
 * its content on; the code's dispatcher (coroutines.CoroutineDispatcher) implements it.
 */
public interface WorkerDispatcher extends kotlin.coroutines.CoroutineContext {
}
