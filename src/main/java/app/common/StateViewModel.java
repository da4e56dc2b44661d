package app.common;

import androidx.lifecycle.N_2;
import androidx.lifecycle.q0_2;

import app.result.ResultWrapper;
import app.viewmodel.ViewModelCallbacks;

import com.welrotix.smartstaffcommon.models.ErrorMessage;
import com.welrotix.smartstaffcommon.models.LoadingData;

/**
 * The state a screen's view model publishes to its base screen (BaseViewFragment and
 * BaseDialogFragment observe it): one-shot error events, the loading state and one-shot message
 * events, plus the coroutine exception handler every request is launched with. BaseViewModel
 * builds on this; the other base view model names (CoroutineViewModel, AppViewModel, ...) are
 * BaseViewModel under another name.
 */
public abstract class StateViewModel extends q0_2 {
    /** Errors to show once, as ResultWrapper of ErrorMessage. */
    public final N_2<ResultWrapper<ErrorMessage>> errorEvents = new N_2<>();

    /** Whether a request is running, and which button it blocks. */
    public final N_2<LoadingData> loadingState = new N_2<>();

    /** Messages to show once, as ResultWrapper of String. */
    public final N_2<Object> messageEvents = new N_2<>();

    /**
     * Added to the context of every request the view model launches: an exception the request
     * does not handle clears the loading state and becomes an error event instead of reaching the
     * caller.
     */
    public final ViewModelCallbacks exceptionHandler = new ViewModelCallbacks(this);
}
