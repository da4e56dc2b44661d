package app.api2

import app.network.ApiResult

/**
 * The workers of one position range: leaderboard type [id], campaign [pageNo], positions
 * [listSize] to [totalPages] inclusive (the range's position_min and position_max).
 */
class FetchRangeCall(
    private val repository: ApiServiceHolder,
    private val id: String,
    private val pageNo: Int?,
    private val listSize: Int?,
    private val totalPages: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.getLeaderboardRange(id, pageNo, listSize, totalPages))
}
