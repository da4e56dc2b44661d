package dispatchers;

/**
 * Name the code uses for kotlinx-coroutines' Dispatchers; background is
 * {@link coroutines.CoroutineDispatchers#background}.
 */
public final class AppDispatchers {
    public static final coroutines.CoroutineDispatcher background = coroutines.CoroutineDispatchers.background;

    private AppDispatchers() {
    }
}
