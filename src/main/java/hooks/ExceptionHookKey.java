package hooks;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Name the code uses for the context key of kotlinx.coroutines' {@link CoroutineExceptionHandler}. */
public final class ExceptionHookKey {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> INSTANCE = CoroutineExceptionHandler.Key;

    private ExceptionHookKey() {
    }
}
