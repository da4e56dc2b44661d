package app.leaderboard

import app.api2.FetchCountCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper

/**
 * LeaderboardFetchCountJob - Use case for fetching leaderboard count
 */
class LeaderboardFetchCountJob(
    private val viewModel: LeaderboardViewModel,
    private val id: String,
    private val year: Int?
) {
    /**
     * A null year is passed through as is. handleResponse runs for every response, and loading2 is
     * posted only on success.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()
        val callable = viewModel.leaderboardRepository.execute(FetchCountCall(viewModel.leaderboardRepository, id, year))
        val response = callable as GeneralResponse<LeaderboardResponse?>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.loading2.postValue(ResultWrapper(response.data))
        }
    }
}
