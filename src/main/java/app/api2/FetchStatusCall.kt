package app.api2

import app.network.ApiResult

/** The signed-in worker's profile (the More screen's header). */
class FetchStatusCall(
    private val repository: ApiServiceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.getProfile())
}
