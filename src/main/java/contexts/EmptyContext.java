package contexts;

import kotlin.coroutines.EmptyCoroutineContext;

/** Name the code uses for Kotlin's {@link EmptyCoroutineContext}: INSTANCE. */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
