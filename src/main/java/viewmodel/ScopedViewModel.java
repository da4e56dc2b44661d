package viewmodel;

import app.common.BaseViewModel;

/**
 * The base view model under the name ScopedViewModel: it is BaseViewModel (loading and error state,
 * showLoading, handleResponse and the exceptionHandler every request is launched with), so a view
 * model behaves the same whichever of these names it extends.
 */
public class ScopedViewModel extends BaseViewModel {
}
