package app.api2

import app.network.ApiResult

/**
 * Takes an advance: the request map ({amount_in_cents}) is sent as the JSON body, the request
 * type as the key (AdvanceResponse).
 */
class FetchMapByKeyContinuation(
    private val repository: ApiServiceHolder,
    private val request: Map<String, Any?>,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.requestAdvance(requestType, request.toJsonBody()))
}
