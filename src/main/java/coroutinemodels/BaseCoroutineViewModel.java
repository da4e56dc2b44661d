package coroutinemodels;

import app.common.BaseViewModel;

/**
 * The base view model under the name BaseCoroutineViewModel: it is BaseViewModel (loading and error state,
 * showLoading, handleResponse and the exceptionHandler every request is launched with), so a view
 * model behaves the same whichever of these names it extends.
 */
public class BaseCoroutineViewModel extends BaseViewModel {
    /** The exceptionHandler under the name the scratch-card requests use for it. */
    public final kotlin.coroutines.CoroutineContext contextElement = exceptionHandler;
}
