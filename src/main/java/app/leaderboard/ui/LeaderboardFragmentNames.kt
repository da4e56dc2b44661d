package app.leaderboard.ui

import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment

/*
 * LeaderboardFragment's members under the names the leaderboard's click listener uses.
 */

/** The leaderboard type shown (see LeaderboardFragment.getLeaderboardType). */
val LeaderboardFragment.leaderboardType: String
    get() = getLeaderboardType()

/** Logs the refer-now click and opens the refer-now screen; fromEmptyState: the board was empty. */
fun LeaderboardFragment.trackReferNowClick(fromEmptyState: Boolean) =
    trackReferNowClick(isLeaderboardEmpty = fromEmptyState)
