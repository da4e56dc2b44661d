package app.api2

import app.network.ApiResult

/**
 * One leaderboard (LeaderboardInfo): the board of leaderboard type [id] for campaign [version]
 * (null: the type's default campaign), with the worker's own rank.
 */
class FetchByIdCall(
    private val repository: ApiServiceHolder,
    private val id: String,
    private val version: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.getLeaderboard(id, version))
}
