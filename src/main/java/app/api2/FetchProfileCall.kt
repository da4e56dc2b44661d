package app.api2

import app.network.ApiResult

/** Logs the worker out (the More screen's logout): the server revokes the token. */
class FetchProfileCall(
    private val repository: ApiServiceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.logout())
}
