package app.leaderboard

import app.api2.FetchTokenCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper

/**
 * LeaderboardFetchTokenJob - Use case for fetching leaderboard data
 */
class LeaderboardFetchTokenJob(
    private val viewModel: LeaderboardViewModel,
    private val name: String
) {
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
}
