package app.leaderboard.ui

import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The delayed reload after a campaign filter was picked (delayedRefresh), as the block that
 * LeaderboardFragmentLaunchCoroutine launches on the main thread. The trailing argument is the
 * unused continuation slot.
 */
class DelayedRefreshCoroutine(
    private val fragment: LeaderboardFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delayedRefresh(fragment)
    }
}
