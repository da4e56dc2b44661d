package dispatchers;

/** Name the code uses for a coroutine dispatcher; see P8.CoroutineDispatcher. */
public interface DispatcherType extends kotlin.coroutines.CoroutineContext {
}
