package app.api2

import app.network.ApiResult

/**
 * Looks up a UPI id, sent as query parameters ({upi_id}).
 */
class SendQueryCall(
    private val repository: ApiServiceHolder,
    private val params: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.checkUpi(params))
}
