package app.home2

import com.welrotix.saathi.data.models.response.leaderboard.PositionRangeData
import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel

/*
 * What the leaderboard's section toggle (ClickHandler kind 1) reads, under the accessor names it
 * uses: the screen's view model and a position range's selection and expanded worker list.
 */

fun LeaderboardFragment.getLeaderboardViewModel(): LeaderboardViewModel = leaderboardViewModel

fun PositionRangeData.getFullWorkerList(): ArrayList<com.welrotix.saathi.data.models.response.leaderboard.WorkerInfo> =
    fullWorkerList

fun PositionRangeData.isSelected(): Boolean = isSelected

fun PositionRangeData.setSelected(selected: Boolean) {
    isSelected = selected
}
