package scopes;

/** Name the code uses for a view model's coroutine scope; see L0.a_2. */
public interface ViewScope extends kotlinx.coroutines.CoroutineScope {
}
