/*
 * Submits the request string through SubmitSyraTorCall and passes the response to handleResponse.
 * Its data goes to advanceResult only on success, so a failed call leaves advanceResult unchanged.
 */
package syrator

import app.api2.SubmitSyraTorCall
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun SyraTorViewModel.submitSyraTorRequest(syraTorRequest: String?) {
    showLoading()
    val response = repository.execute(SubmitSyraTorCall(repository, syraTorRequest, null)) as GeneralResponse
    handleResponse(response)
    if (response.isSuccess) {
        advanceResult.value = ResultWrapper(response.data)
    }
}
