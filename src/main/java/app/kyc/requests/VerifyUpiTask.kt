/*
 * Verifies a UPI ID sent as the upi_id field through VerifyUpiCall, with loading and response
 * handling done without blur. Success data goes to upiResult and errors go to upiError.
 */
package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.VerifyUpiCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.VerifyUpiTask(button: AppCompatButton, upiId: String) {
    showLoading(button = button, withBlur = false)
    val params = hashMapOf<String, String>("upi_id" to upiId)
    // Unlike CheckUpiTask, which passes its map to SendQueryCall as params, this call takes the
    // map as its body.
    when (val result = repository.execute(VerifyUpiCall(repository = repository, body = params))) {
        is GeneralResponse -> {
            handleResponse(response = result, button = button, withBlur = false)
            if (result.isSuccess()) {
                upiResult.setValue(ResultWrapper(data = result.data))
            } else {
                upiError.setValue(ResultWrapper(result.errors))
            }
        }
    }
}
