package app.api2

import app.network.ApiResult

/**
 * How much advance salary the worker can take, asked by the request type in the path
 * (SyraTorAvailabilityDetails); without a type the query form is used.
 */
class FetchByTypeCall(
    private val repository: ApiServiceHolder,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(
        if (requestType.isNullOrEmpty()) repository.apiService.getAdvanceAvailability(requestType)
        else repository.apiService.getAdvanceAvailabilityByType(requestType)
    )
}
