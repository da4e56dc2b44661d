package app.api2

import app.network.ApiResult
import com.welrotix.saathi.data.models.requests.kyc.AadharRequest

/**
 * Saves the verified Aadhaar number with the data its OTP check gave.
 */
class SubmitAadharCall(
    private val repository: ApiServiceHolder,
    private val body: AadharRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.submitAadhar(body))
}
