package P8;

/**
 * Name the code uses for kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO) as a variable
 * type; {@link CoroutineDispatcher#IO} is it.
 */
public interface c_2 extends kotlin.coroutines.CoroutineContext {
}
