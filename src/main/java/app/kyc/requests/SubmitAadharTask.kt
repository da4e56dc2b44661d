/*
 * Submits an AadharRequest body through SubmitAadharCall and publishes the reply data to
 * aadharSubmitResult or its errors to aadharSubmitError. Results that are not a GeneralResponse
 * publish nothing.
 */
package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.SubmitAadharCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.data.models.requests.kyc.AadharRequest
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.SubmitAadharTask(button: AppCompatButton, request: AadharRequest) {
    // showLoading gets only the button here, so its blur argument takes whatever default
    // showLoading declares.
    showLoading(button = button)
    when (val result = repository.execute(SubmitAadharCall(repository = repository, body = request))) {
        is GeneralResponse -> {
            handleResponse(response = result, button = button, withBlur = false)
            if (result.isSuccess()) {
                aadharSubmitResult.setValue(ResultWrapper(data = result.data))
            } else {
                aadharSubmitError.setValue(ResultWrapper(result.errors))
            }
        }
    }
}
