package scheduling;

/**
 * Name the code uses for the background dispatcher's type (kotlinx.coroutines' DefaultScheduler);
 * the dispatchers the code's dispatcher holders give ({@link coroutines.CoroutineDispatcher})
 * implement it.
 */
public interface BackgroundScheduler extends kotlin.coroutines.CoroutineContext {
}
