/*
 * Sends an advance request whose map holds the amount under "amount_in_cents", with appData passed
 * as the key argument. It then publishes the response data, or null on failure, through _error.
 */
package syrator

import androidx.appcompat.widget.AppCompatButton
import app.api2.FetchMapByKeyContinuation
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun SyraTorViewModel.requestAdvanceAmount(button: AppCompatButton?, amountInCents: Int, appData: String) {
    showLoading(button)
    val request: HashMap<String, Any?> = HashMap()
    request["amount_in_cents"] = amountInCents
    val response = repository.execute(FetchMapByKeyContinuation(
        repository, request, appData, null
    )) as GeneralResponse
    handleResponse(response, button)
    // handleResponse has already run at this point, so _error is always written after it, whatever
    // the outcome.
    if (response.isSuccess) {
        _error.value = ResultWrapper(response.data)
    } else {
        _error.value = ResultWrapper(null)
    }
}
