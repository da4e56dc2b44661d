package schedulers;

/** Name the code uses for the blocking-pool dispatcher (Dispatchers.IO); see P8.CoroutineDispatcher. */
public interface BlockingPoolDispatcher extends kotlin.coroutines.CoroutineContext {
}
