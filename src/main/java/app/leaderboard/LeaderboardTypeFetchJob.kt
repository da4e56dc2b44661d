package app.leaderboard

import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * LeaderboardViewModel.loadPrizes(type): loads the settings of one leaderboard type (its campaign
 * filters and texts) through LeaderboardFetchTokenJob, which posts them to the view model's
 * header. The trailing argument is the unused continuation slot.
 */
class LeaderboardTypeFetchJob(
    private val viewModel: LeaderboardViewModel,
    private val type: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LeaderboardFetchTokenJob(viewModel, type).invoke()
    }
}
