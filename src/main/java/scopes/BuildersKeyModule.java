package scopes;

/**
 * Name the code uses for kotlinx.coroutines' CoroutineScope where it keeps a view model's
 * viewModelScope (androidx.lifecycle's closeable scope, {@link L0.a_2}, implements it).
 */
public interface BuildersKeyModule extends kotlinx.coroutines.CoroutineScope {
}
