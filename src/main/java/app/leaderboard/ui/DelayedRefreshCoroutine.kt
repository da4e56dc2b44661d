/*
 * Suspends for 500 ms, then reloads the leaderboard using the fragment's campaignId as read after
 * the wait.
 */
package app.leaderboard.ui

import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment
import kotlinx.coroutines.delay

suspend fun delayedRefresh(l: LeaderboardFragment) {
    delay(500)
    l.loadLeaderboard(l.campaignId);
}
