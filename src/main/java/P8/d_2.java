package P8;

/**
 * Name the code uses for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default) as a
 * variable type; {@link CoroutineDispatcher#DEFAULT} is it.
 */
public interface d_2 extends kotlin.coroutines.CoroutineContext {
}
