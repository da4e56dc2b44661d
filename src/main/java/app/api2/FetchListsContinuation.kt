package app.api2

import app.network.ApiResult

/**
 * One page (1-based) of openings limited to the chosen cities and job types (the filters' selected
 * ids; a null or empty list means no limit). The Jobs screen names its choice even when it is
 * empty; the home screen's call (null) names none.
 */
class FetchListsContinuation(
    private val apiHolder: ApiServiceHolder,
    private val page: Int,
    private val cityIds: List<Any>?,
    private val jobTypeIds: List<Any>?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(apiHolder.apiService.getJobs(page, PAGE_SIZE, cityIds.asQuery(), jobTypeIds.asQuery()))

    companion object {
        const val PAGE_SIZE = 10

        private fun List<Any>?.asQuery(): String? =
            this?.joinToString(",")
    }
}
