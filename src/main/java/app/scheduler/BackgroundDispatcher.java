package app.scheduler;

/**
 * Name the code uses as the type of the background dispatcher it reads from a dispatcher holder; the
 * dispatchers those holders give ({@link coroutines.CoroutineDispatcher}) are to implement it.
 */
public interface BackgroundDispatcher extends kotlin.coroutines.CoroutineContext {
}
