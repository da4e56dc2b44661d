package app.api2

import app.network.ApiResult

/**
 * The first page of openings, unfiltered: the whole short list a screen shows without paging.
 */
class FetchJobListCall(
    private val apiHolder: ApiServiceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(apiHolder.apiService.getJobs(1, PAGE_SIZE, null, null))

    companion object {
        const val PAGE_SIZE = 50
    }
}
