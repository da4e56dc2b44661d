package app.api2

import app.network.ApiResult

/**
 * Checks an Aadhaar number ({aadhar_number}) without sending an OTP.
 */
class VerifyAadharCall(
    private val repository: ApiServiceHolder,
    private val body: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.verifyAadhar(body))
}
