package app.leaderboard

import app.api2.FetchTokenCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * LeaderboardFetchTokenJob - Use case for fetching leaderboard data
 */
class LeaderboardFetchTokenJob(
    private val viewModel: LeaderboardViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * handleResponse runs whatever the outcome. leaderboardData is posted only on success, and
     * postValue delivers it on the main thread.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()
        val callable = viewModel.leaderboardRepository.execute(FetchTokenCall(viewModel.leaderboardRepository, name))
        val response = callable as GeneralResponse<LeaderboardData>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.leaderboardData.postValue(ResultWrapper(response.data))
        }
    }

    /** The trailing argument is the unused continuation slot of callers that launch this job. */
    constructor(viewModel: LeaderboardViewModel, name: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(viewModel, name)

    /** Launched as a coroutine block: runs the request in the coroutine that launch starts. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
