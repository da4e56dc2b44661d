package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.GetKycOtpCall
import app.network.ApiResult
import app.wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel

/**
 * KycViewModel.sendAadhaarOtp: asks for an OTP for the 12-digit Aadhaar number (the named
 * getKycOtp call). Success posts the answer with its request_id to aadhaarOtpResult, failure the
 * error list to aadhaarOtpError.
 */
suspend fun KycViewModel.SendAadhaarOtpTask(button: AppCompatButton, aadharNumber: String) {
    showLoading(button = button, withBlur = false)
    val params = hashMapOf<String, Any>("aadhar_number" to aadharNumber)
    val result = repository.fetch { ApiResult.of(GetKycOtpCall(repository, params)()) }
    handleResponse(response = result, button = button, withBlur = false)
    if (result.isSuccess()) {
        aadhaarOtpResult.setValue(ResultWrapper(data = result.data))
    } else {
        aadhaarOtpError.setValue(ResultWrapper(result.errors))
    }
}
