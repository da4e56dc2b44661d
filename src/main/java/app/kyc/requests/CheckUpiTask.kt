/*
 * Checks a UPI ID: loading shows on the button without blur, the ID goes to SendQueryCall as the
 * single upi_id parameter, and the reply is published to upiCheckResult on success or
 * upiCheckError on failure.
 */
package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.SendQueryCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.CheckUpiTask(button: AppCompatButton, upiId: String) {
    showLoading(button = button, withBlur = false)
    val params = hashMapOf<String, String>("upi_id" to upiId)
    when (val result = repository.execute(SendQueryCall(repository = repository, params = params))) {
        is GeneralResponse -> {
            handleResponse(response = result, button = button, withBlur = false)
            // handleResponse runs first on every GeneralResponse, before either value is set.
            if (result.isSuccess()) {
                upiCheckResult.setValue(ResultWrapper(data = result.data))
            } else {
                upiCheckError.setValue(ResultWrapper(result.errors))
            }
        }
    }
}
