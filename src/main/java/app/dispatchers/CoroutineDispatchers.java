package app.dispatchers;

/**
 * Another name the code uses for kotlinx.coroutines' Dispatchers
 * ({@link coroutines.CoroutineDispatchers}): background is Dispatchers.Default.
 */
public final class CoroutineDispatchers {
    public static final P8.CoroutineDispatcher background = coroutines.CoroutineDispatchers.background;

    private CoroutineDispatchers() {
    }
}
