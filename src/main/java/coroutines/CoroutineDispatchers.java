package coroutines;

/**
 * Name the code uses for kotlinx.coroutines' Dispatchers: background and defaultDispatcher are
 * Dispatchers.Default, io and IO Dispatchers.IO, main Dispatchers.Main (the delegating
 * dispatchers of {@link P8.CoroutineDispatcher}, which stand for every dispatcher name).
 */
public final class CoroutineDispatchers {
    public static final P8.CoroutineDispatcher background = P8.CoroutineDispatcher.DEFAULT;
    public static final P8.CoroutineDispatcher defaultDispatcher = P8.CoroutineDispatcher.DEFAULT;
    public static final P8.CoroutineDispatcher io = P8.CoroutineDispatcher.IO;
    public static final P8.CoroutineDispatcher IO = P8.CoroutineDispatcher.IO;
    public static final P8.CoroutineDispatcher main = P8.CoroutineDispatcher.MAIN;

    private CoroutineDispatchers() {
    }
}
