package app.scope;

/**
 * Name the code uses for kotlinx.coroutines' CoroutineScope as a variable type (a view model's
 * scope); the code's scopes ({@link L0.a_2}) implement it.
 */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
