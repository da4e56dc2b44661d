/*
 * Checks a PAN number: loading is shown on the button without blur, the number goes out as the
 * single pan_number field, and the reply is published to panCheckResult or panCheckError.
 */
package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.SendFormDataCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.CheckPanTask(button: AppCompatButton, panNumber: String) {
    showLoading(button = button, withBlur = false)
    val params = hashMapOf<String, String>("pan_number" to panNumber)
    // Results other than GeneralResponse match no branch, so nothing is published for them.
    when (val result = repository.execute(SendFormDataCall(repository = repository, fields = params))) {
        is GeneralResponse -> {
            handleResponse(response = result, button = button, withBlur = false)
            if (result.isSuccess()) {
                panCheckResult.setValue(ResultWrapper(data = result.data))
            } else {
                panCheckError.setValue(ResultWrapper(result.errors))
            }
        }
    }
}
