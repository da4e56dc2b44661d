package app.leaderboard

import app.api2.FetchPageCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * LeaderboardFetchPageJob - Use case for fetching leaderboard by page
 */
class LeaderboardFetchPageJob(
    private val viewModel: LeaderboardViewModel,
    private val id: String,
    private val page: Int?
) : suspend (CoroutineScope) -> Unit {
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

    /** The trailing argument is the unused continuation slot of callers that launch this job. */
    constructor(viewModel: LeaderboardViewModel, id: String, page: Int?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(viewModel, id, page)

    /** Launched as a coroutine block: runs the request in the coroutine that launch starts. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
