package coroutines;

/**
 * Another name the code uses for kotlinx.coroutines' Dispatchers ({@link CoroutineDispatchers}):
 * ioDispatcher is Dispatchers.IO, defaultDispatcher Dispatchers.Default.
 */
public final class DispatcherRegistry {
    public static final P8.CoroutineDispatcher ioDispatcher = CoroutineDispatchers.io;
    public static final P8.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;

    private DispatcherRegistry() {
    }
}
