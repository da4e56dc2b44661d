/*
 * Verifies an OTP by sending the request_id and otp fields through VerifyOtpCall, with loading
 * that takes no button. Only success is published, to otpResult.
 */
package app.kyc.requests

import app.api2.VerifyOtpCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.VerifyOtpTask(requestId: String, otp: String) {
    showLoading()
    val request = hashMapOf(
        "request_id" to requestId,
        "otp" to otp,
    )
    when (val result = repository.execute(VerifyOtpCall(repository = repository, body = request))) {
        is GeneralResponse -> {
            handleResponse(response = result)
            // A failed reply sets no value here, so observers of otpResult get nothing for it.
            if (result.isSuccess()) {
                otpResult.setValue(ResultWrapper(data = result.data))
            }
        }
    }
}
