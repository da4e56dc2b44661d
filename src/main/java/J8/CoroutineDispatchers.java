package J8;

/**
 * Another name the code uses for kotlinx.coroutines' Dispatchers ({@link I_2}): io and
 * ioDispatcher are Dispatchers.IO, background Dispatchers.Default.
 */
public final class CoroutineDispatchers {
    public static final P8.IoDispatcher io = P8.CoroutineDispatcher.IO;
    public static final P8.CoroutineDispatcher ioDispatcher = P8.CoroutineDispatcher.IO;
    public static final P8.BackgroundDispatcher background = P8.CoroutineDispatcher.DEFAULT;

    private CoroutineDispatchers() {
    }
}
