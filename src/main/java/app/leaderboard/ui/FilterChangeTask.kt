package app.leaderboard.ui

/**
 * The task started when a campaign filter is picked: it launches the delayed reload of the board
 * and keeps its job on the fragment (referralLoader), so the next pick can cancel it.
 */
typealias FilterChangeTask = LeaderboardFragmentLaunchCoroutine
