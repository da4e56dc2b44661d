package scope;

/**
 * Name the code uses for kotlinx.coroutines' CoroutineScope; the scopes the code's scope helpers
 * give ({@link L0.a_2}) implement it.
 */
public interface ViewModelScope extends kotlinx.coroutines.CoroutineScope {
}
