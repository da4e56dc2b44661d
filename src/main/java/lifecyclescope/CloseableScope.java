package lifecyclescope;

import kotlinx.coroutines.CoroutineScope;

/**
 * Name the code uses for the scope a view model's viewModelScope returns (androidx.lifecycle's
 * closeable coroutine scope); it is the code's closeable scope {@link L0.a_2}, over the view
 * model's own context: coroutines launched in it are children of the view model's job and end
 * when the view model is cleared; close cancels them.
 */
public class CloseableScope extends L0.a_2 {
    public CloseableScope(CoroutineScope scope) {
        super(scope.getCoroutineContext());
    }
}
