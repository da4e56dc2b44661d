/*
 * Sends the request string with FetchByTypeCall when repository.variant is 1, and with
 * FetchByKeyCall for any other value. After handleResponse, it writes the data to _loading only on
 * success.
 */
package syrator

import app.api2.FetchByKeyCall
import app.api2.FetchByTypeCall
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun SyraTorViewModel.submitSyraTorRequestByType(syraTorRequest: String?) {
    showLoading()
    // The call made depends on which kind of repository this is
    val response = repository.execute(
        if (repository.variant == 1) {
            FetchByTypeCall(repository, syraTorRequest, null)
        } else {
            FetchByKeyCall(repository, syraTorRequest, null)
        }
    ) as GeneralResponse
    handleResponse(response)
    // On failure, _loading keeps its previous value.
    if (response.isSuccess) {
        _loading.value = ResultWrapper(response.data)
    }
}
