package app.leaderboard

import app.api2.FetchByIdCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * LeaderboardFetchIdJob - Use case for fetching leaderboard by ID
 */
class LeaderboardFetchIdJob(
    private val viewModel: LeaderboardViewModel,
    private val id: String,
    private val version: Int?
) : suspend (CoroutineScope) -> Unit {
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

    /** The trailing argument is the unused continuation slot of callers that launch this job. */
    constructor(viewModel: LeaderboardViewModel, id: String, version: Int?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(viewModel, id, version)

    /** Launched as a coroutine block: runs the request in the coroutine that launch starts. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
