package context;

/**
 * Name the code uses for Kotlin's {@link kotlin.coroutines.CoroutineContext}.
 */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
