package scheduling;

/**
 * Name the code uses as the type of a dispatcher it reads from a dispatcher holder; the dispatchers
 * those holders give ({@link coroutines.CoroutineDispatcher}) implement it.
 */
public interface CoroutineDispatchers extends kotlin.coroutines.CoroutineContext {
}
