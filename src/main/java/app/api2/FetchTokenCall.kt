package app.api2

import app.network.ApiResult

/**
 * The settings of one leaderboard type (its campaign filter groups, texts and the worker's KYC
 * flags), asked for by the type's name (for example referral_milestone).
 */
class FetchTokenCall(
    private val repository: ApiServiceHolder,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.getLeaderboardSettings(name))
}
