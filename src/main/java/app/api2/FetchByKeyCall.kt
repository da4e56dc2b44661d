package app.api2

import app.network.ApiResult

/**
 * How much advance salary the worker can take for a request type, the type sent as a query key
 * (SyraTorAvailabilityDetails).
 */
class FetchByKeyCall(
    private val repository: ApiServiceHolder,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.getAdvanceAvailability(requestType))
}
