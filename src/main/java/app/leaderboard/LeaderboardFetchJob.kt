package app.leaderboard

import app.api2.FetchByNameCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * LeaderboardFetchJob - Use case for fetching leaderboard by name
 */
class LeaderboardFetchJob(
    private val viewModel: LeaderboardViewModel,
    private val codeSlno: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * showLoading runs before the request. handleResponse sees every response, and rankings is
     * updated only on success.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()
        val callable = viewModel.leaderboardRepository.execute(FetchByNameCall(viewModel.leaderboardRepository, codeSlno))
        val response = callable as GeneralResponse<LeaderboardData>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.rankings.postValue(ResultWrapper(response.data))
        }
    }

    /** The trailing argument is the unused continuation slot of callers that launch this job. */
    constructor(viewModel: LeaderboardViewModel, codeSlno: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(viewModel, codeSlno)

    /** Launched as a coroutine block: runs the request in the coroutine that launch starts. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
