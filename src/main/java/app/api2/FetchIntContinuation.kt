package app.api2

import app.network.ApiResult

/**
 * The details of one opening, by its job id.
 */
class FetchIntContinuation(
    private val apiHolder: ApiServiceHolder,
    private val jobId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(apiHolder.apiService.getJobDetails(jobId))
}
