package app.api2

import app.network.ApiResult

/**
 * Checks the Aadhaar OTP ({request_id, otp}) and gives the Aadhaar data (the named fetchKycData
 * call run through the repository).
 */
class VerifyOtpCall(
    private val repository: ApiServiceHolder,
    private val body: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(FetchKycDataCall(repository, HashMap<String, Any>(body))())
}
