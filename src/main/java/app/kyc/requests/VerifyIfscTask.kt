/*
 * Verifies an IFSC code together with an account number by sending both as string fields through
 * SendHeadersCall. Loading and response handling are both done without blur. Success data goes to
 * ifscResult and failure errors go to ifscError.
 */
package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.SendHeadersCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.VerifyIfscTask(button: AppCompatButton, accountNumber: String, ifscCode: String) {
    showLoading(button = button, withBlur = false)
    val params = hashMapOf<String, String>(
        "account_number" to accountNumber,
        "ifsc_code" to ifscCode
    )
    // A result that is not a GeneralResponse matches no branch and publishes nothing.
    when (val result = repository.execute(SendHeadersCall(repository = repository, body = params))) {
        is GeneralResponse -> {
            handleResponse(response = result, button = button, withBlur = false)
            if (result.isSuccess()) {
                ifscResult.setValue(ResultWrapper(data = result.data))
            } else {
                ifscError.setValue(ResultWrapper(result.errors))
            }
        }
    }
}
