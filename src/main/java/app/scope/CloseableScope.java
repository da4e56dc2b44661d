package app.scope;

import java.io.Closeable;

/**
 * Name the code uses for androidx.lifecycle's CloseableCoroutineScope (the type of
 * viewModelScope): a scope whose close cancels it. The code's scopes ({@link L0.a_2}) implement it.
 */
public interface CloseableScope extends kotlinx.coroutines.CoroutineScope, Closeable {
}
