package contexts;

/**
 * Name the code uses for Kotlin's {@link kotlin.coroutines.CoroutineContext} as a variable type.
 */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
