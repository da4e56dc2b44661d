package app.leaderboard

import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The prizes screen's load: every prize of one campaign of a leaderboard type, fetched through
 * LeaderboardFetchCountJob, which posts them to the view model's loading2. The trailing argument
 * is the unused continuation slot.
 */
class LeaderboardPrizesFetchJob(
    private val viewModel: LeaderboardViewModel,
    private val type: String,
    private val campaignId: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LeaderboardFetchCountJob(viewModel, type, campaignId).invoke()
    }
}
