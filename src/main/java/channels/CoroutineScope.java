package channels;

/**
 * Name the code uses for kotlinx.coroutines' CoroutineScope as a variable type; the code's scopes
 * ({@link L0.a_2}) implement it.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
