package app.api2

import app.network.ApiResult

/**
 * Verifies and saves the worker's UPI id ({upi_id}; the named addOrUpdateUpi call run through the
 * repository).
 */
class VerifyUpiCall(
    private val repository: ApiServiceHolder,
    private val body: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(AddOrUpdateUpiCall(repository, HashMap<String, Any>(body))())
}
