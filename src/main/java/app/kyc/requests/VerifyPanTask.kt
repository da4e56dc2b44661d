/*
 * Verifies a PAN number sent as the pan_number field through VerifyPanCall, and publishes the
 * reply data to panResult or the error list to panError.
 */
package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.VerifyPanCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.VerifyPanTask(button: AppCompatButton, panNumber: String) {
    // Both showLoading and handleResponse get only the button, so their blur follows their own
    // defaults, unlike CheckPanTask, which passes withBlur = false.
    showLoading(button = button)
    val params = hashMapOf<String, String>("pan_number" to panNumber)
    when (val result = repository.execute(VerifyPanCall(repository = repository, body = params))) {
        is GeneralResponse -> {
            handleResponse(response = result, button = button)
            if (result.isSuccess()) {
                panResult.setValue(ResultWrapper(data = result.data))
            } else {
                panError.setValue(ResultWrapper(result.errors))
            }
        }
    }
}
