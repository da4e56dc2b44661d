package app.api2

import app.network.ApiResult

/**
 * The "about the leaderboard" explanations of one campaign, named by its id as the navigation
 * argument carries it (a string).
 */
class FetchByNameCall(
    private val repository: ApiServiceHolder,
    private val codeSlno: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.getLeaderboardAbout(codeSlno))
}
