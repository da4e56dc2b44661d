package app.api2

import app.network.ApiResult

/**
 * Every prize of one campaign (LeaderboardPrizesResponse): leaderboard type [id], campaign
 * [year] (null: the type's default campaign).
 */
class FetchCountCall(
    private val repository: ApiServiceHolder,
    private val id: String,
    private val year: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.getLeaderboardPrizes(id, year))
}
