package app.api2

import app.network.ApiResult

/**
 * The home feed request (HomeViewModel.loadData through HomeDataLoader): the feed the server
 * builds for the signed-in worker.
 */
class FetchKeyContinuation(
    private val repository: ApiServiceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.getHomeData())
}
