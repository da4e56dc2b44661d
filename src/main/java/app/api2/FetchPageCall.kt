package app.api2

import app.network.ApiResult

/**
 * The position ranges of one leaderboard page: leaderboard type [id], campaign [page] (null: the
 * type's default campaign). The range holding the worker comes back selected, with its workers.
 */
class FetchPageCall(
    private val repository: ApiServiceHolder,
    private val id: String,
    private val page: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.getLeaderboardRanges(id, page))
}
