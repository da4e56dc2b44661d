package L0;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Name the code uses for the closeable coroutine scope (androidx.lifecycle's
 * CloseableCoroutineScope, the type of viewModelScope): a scope over the given context whose
 * close cancels its job. The code's scope helpers give their scopes under this class, and it
 * stands for the code's other scope names as well.
 */
public class a_2 implements kotlinx.coroutines.CoroutineScope, Closeable, CoroutineScope,
        ViewModelScope, ViewModelCoroutineScope, scope.ViewModelScope, scope.CoroutineScope,
        scopes.ViewModelScope, scopes.ServiceScope, coroutines.CoroutineScope,
        coroutinescope.CoroutineScope, O8.e_2, scopes.ViewScope, coroutines.AsyncScope, app.scope.LaunchScope,
        scopes.BuildersKeyModule {
    private final CoroutineContext coroutineContext;

    public a_2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    /** The given scope under this name. */
    public static a_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope instanceof a_2) {
            return (a_2) scope;
        }
        return new a_2(scope.getCoroutineContext());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        JobKt.cancel(coroutineContext, null);
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
