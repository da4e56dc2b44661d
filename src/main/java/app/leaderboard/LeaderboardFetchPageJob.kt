package app.leaderboard

import app.api2.FetchPageCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper

/**
 * LeaderboardFetchPageJob - Use case for fetching leaderboard by page
 */
class LeaderboardFetchPageJob(
    private val viewModel: LeaderboardViewModel,
    private val id: String,
    private val page: Int?
) {
    /**
     * handleResponse runs for every response. Only on success is the list wrapped and posted to
     * prizes, and postValue keeps only the latest pending value.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()
        val callable = viewModel.leaderboardRepository.execute(FetchPageCall(viewModel.leaderboardRepository, id, page))
        val response = callable as GeneralResponse<List<LeaderboardData>>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.prizes.postValue(ResultWrapper(response.data))
        }
    }
}
