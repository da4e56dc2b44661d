package app.leaderboard

import app.api2.FetchCountCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * LeaderboardFetchCountJob - Use case for fetching leaderboard count
 */
class LeaderboardFetchCountJob(
    private val viewModel: LeaderboardViewModel,
    private val id: String,
    private val year: Int?
) : suspend (CoroutineScope) -> Unit {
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

    /** The trailing argument is the unused continuation slot of callers that launch this job. */
    constructor(viewModel: LeaderboardViewModel, id: String, year: Int?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(viewModel, id, year)

    /** Launched as a coroutine block: runs the request in the coroutine that launch starts. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
