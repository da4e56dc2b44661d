package app.leaderboard

import app.api2.FetchRangeCall
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.wrappers.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * LeaderboardFetchRangeJob - Use case for fetching leaderboard by range
 */
class LeaderboardFetchRangeJob(
    private val viewModel: LeaderboardViewModel,
    private val id: String,
    private val pageNo: Int?,
    private val listSize: Int?,
    private val totalPages: Int?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The page arguments are passed through unchecked, and any of them may be null. The wrapped
     * data is posted only on success, and it may itself be null.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()
        val callable = viewModel.leaderboardRepository.execute(
            FetchRangeCall(viewModel.leaderboardRepository, id, pageNo, listSize, totalPages)
        )
        val response = callable as GeneralResponse<LeaderboardResponse?>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.prizesError.postValue(ResultWrapper(response.data))
        }
    }

    /** The trailing argument is the unused continuation slot of callers that launch this job. */
    constructor(
        viewModel: LeaderboardViewModel,
        id: String,
        pageNo: Int?,
        listSize: Int?,
        totalPages: Int?,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(viewModel, id, pageNo, listSize, totalPages)

    /** Launched as a coroutine block: runs the request in the coroutine that launch starts. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
