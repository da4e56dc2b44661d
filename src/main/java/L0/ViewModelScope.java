package L0;

/**
 * Name the code uses for kotlinx.coroutines' CoroutineScope; the scopes the code's scope helpers
 * give ({@link a_2}) implement it.
 */
public interface ViewModelScope extends kotlinx.coroutines.CoroutineScope {
}
