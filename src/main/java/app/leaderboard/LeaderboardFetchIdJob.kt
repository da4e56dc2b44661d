package app.leaderboard

import app.api2.FetchByIdCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper

/**
 * LeaderboardFetchIdJob - Use case for fetching leaderboard by ID
 */
class LeaderboardFetchIdJob(
    private val viewModel: LeaderboardViewModel,
    private val id: String,
    private val version: Int?
) {
    /**
     * handleResponse runs for both success and failure. Only a success posts the wrapped data, and
     * postValue allows this from a background thread.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()
        val callable = viewModel.leaderboardRepository.execute(FetchByIdCall(viewModel.leaderboardRepository, id, version))
        val response = callable as GeneralResponse<LeaderboardData>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.leaderboardError.postValue(ResultWrapper(response.data))
        }
    }
}
