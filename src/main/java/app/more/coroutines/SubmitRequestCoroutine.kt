/*
 * Sends a callback request for MoreViewModel, choosing SendCallbackCall when repository.mode is 9
 * and CallbackCallA for any other mode, then publishes the response data to _errorMessage on
 * success.
 */
package app.more.coroutines

import androidx.appcompat.widget.AppCompatButton
import app.api2.CallbackCallA
import app.api2.SendCallbackCall
import app.event.ResultWrapper
import com.welrotix.saathi.data.models.requests.more.RequestCallback
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun MoreViewModel.submitRequest(button: AppCompatButton, content: RequestCallback) {
    setLoading(button)
    // Both branches go through execute, and the cast applies to whichever result the when yields.
    val response = when (repository.mode) {
        9 -> repository.execute(SendCallbackCall(repository, content))
        else -> repository.execute(CallbackCallA(repository, content))
    } as GeneralResponse
    handleResult(response, button)
    if (response.isSuccess) {
        _errorMessage.value = ResultWrapper(response.data)
    }
}
