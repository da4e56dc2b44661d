package schedulers;

/** Name the code uses for the shared-pool dispatcher (Dispatchers.Default); see P8.CoroutineDispatcher. */
public interface SharedPoolDispatcher extends kotlin.coroutines.CoroutineContext {
}
