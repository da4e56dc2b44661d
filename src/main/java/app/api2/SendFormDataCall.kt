package app.api2

import app.network.ApiResult

/**
 * The PAN check with the PAN sent as form fields ({pan_number}).
 */
class SendFormDataCall(
    private val repository: ApiServiceHolder,
    private val fields: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.checkPan(fields))
}
