package dispatch;

/**
 * Name the code uses for kotlinx-coroutines' Dispatchers; the same dispatchers as
 * {@link coroutines.CoroutineDispatchers} (background = Dispatchers.Default, io = Dispatchers.IO).
 */
public final class CoroutineDispatchers {
    public static final coroutines.CoroutineDispatcher background = coroutines.CoroutineDispatchers.background;
    public static final coroutines.CoroutineDispatcher io = coroutines.CoroutineDispatchers.io;

    private CoroutineDispatchers() {
    }
}
