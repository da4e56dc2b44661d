/*
 * Verifies an Aadhaar number by sending it as the aadhar_number field. Success data goes to
 * aadhaarCheckResult, and on failure at most one MessageResponse goes to aadhaarCheckError.
 */
package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.VerifyAadharCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.VerifyAadharTask(button: AppCompatButton, aadharNumber: String) {
    showLoading(button = button, withBlur = false)
    val params = hashMapOf<String, String>("aadhar_number" to aadharNumber)
    when (val result = repository.execute(VerifyAadharCall(repository = repository, body = params))) {
        is GeneralResponse -> {
            handleResponse(response = result, button = button)
            if (result.isSuccess()) {
                aadhaarCheckResult.setValue(ResultWrapper(data = result.data))
            } else {
                // Failure has three cases. A non-empty first error message is sent as it is. If
                // the list has entries but the first message is null or empty, nothing is
                // published. A null or empty list publishes the fixed "Something went wrong" text.
                if (!result.errors.isNullOrEmpty()) {
                    // Only a non-empty first error message is forwarded
                    if (result.errors!![0].message.isNullOrEmpty().not()) {
                        // Any errors after the first one in the list are ignored.
                        aadhaarCheckError.setValue(ResultWrapper(data = MessageResponse(result.errors!![0].message!!)))
                    }
                } else {
                    aadhaarCheckError.setValue(ResultWrapper(data = MessageResponse("Something went wrong")))
                }
            }
        }
    }
}
