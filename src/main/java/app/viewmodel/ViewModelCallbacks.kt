package app.viewmodel

import app.common.StateViewModel
import app.result.ResultWrapper
import com.welrotix.smartstaffcommon.models.ErrorMessage
import com.welrotix.smartstaffcommon.models.LoadingData
import crash.CrashReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The view model's coroutine exception handler. A request that fails with an exception it does not
 * handle itself (a parse error, a missing value ...) ends here: the loading state is cleared, so
 * the progress panel and the blocked button come back, the failure is recorded for the crash
 * report, and an error event is posted for the screen to show.
 */
class ViewModelCallbacks(private val viewModel: StateViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Posted, not set: the failed request usually ran on a background dispatcher.
        viewModel.loadingState.postValue(LoadingData(false))
        // Recording must not throw from inside the handler, for example before Firebase is set up.
        runCatching { CrashReporter.getInstance().record(exception) }
        viewModel.errorEvents.postValue(
            ResultWrapper(ErrorMessage(System.currentTimeMillis(), GENERIC_ERROR))
        )
    }

    companion object {
        /** The same fallback text GeneralResponse.errorMessage() shows for an unknown failure. */
        const val GENERIC_ERROR = "Error: Something went wrong"
    }
}
