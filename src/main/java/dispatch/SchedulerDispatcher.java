package dispatch;

/**
 * Name the code uses for the main-thread dispatcher the scratch-card screen loads its details on;
 * the code's dispatcher (coroutines.CoroutineDispatcher) implements it.
 */
public interface SchedulerDispatcher extends kotlin.coroutines.CoroutineContext {
}
