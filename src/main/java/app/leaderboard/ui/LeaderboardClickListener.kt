/*
 * Handles taps on the leaderboard screen, with the action chosen by an id fixed at construction:
 * go back, show the prize, track a refer-now tap, or open the full prize list. Every branch reads
 * its inputs from the fragment's fields at the moment of the click, so those fields must be set
 * before the tap. The prize branches log an analytics event before they navigate.
 */
package app.leaderboard.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment
import util.openRedirect

class LeaderboardClickListener(
    private val fragment: LeaderboardFragment,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {

        // 0 goes back, 1 shows the prize for the selected rank, 2 and 3 differ only in the
        // fromEmptyState flag passed to the fragment, and any other id opens the full prize list.
        when (actionId) {
            0 -> {
                fragment.findNavController().navigateUp()
            }

            1 -> {
                // Prize sources are tried in a fixed order and only the first one present is used:
                // a pending coupon group id (-1 means none), then a physical prize, then a
                // redirect with either link non-empty, then a story handle, and finally the FAQ
                // page for the leaderboard type. For example, with pendingId -1, prize null, an
                // empty appLink and a branchLink set, the redirect branch runs.
                if (fragment.pendingId != -1L) {
                    WelrotixSaathiApplication.instance.mixpanelHelper.trackMap(
                        "leaderboard_show_prize",
                        hashMapOf<String, Any?>(
                            "screen_name" to "leaderboard_screen",
                            "type" to fragment.leaderboardType,
                            "campaign" to fragment.campaignId,
                            "coupon_group_id" to fragment.pendingId,
                            "rank" to fragment.selectedRank
                        ),
                    )
                    // Passes the coupon group id, the campaignId converted to Long (null stays
                    // null), the reward type and a fixed leaderboard category.
                    fragment.findNavController().navigate(
                        2131362861,
                        bundleOf(
                            "id" to fragment.pendingId,
                            "campaign_id" to fragment.campaignId?.toLong(),
                            "reward_type" to fragment.rewardType,
                            "category" to "leaderboard"
                        ),
                        null
                    )
                } else if (fragment.prize != null) {
                    WelrotixSaathiApplication.instance.mixpanelHelper.trackMap(
                        "leaderboard_show_prize",
                        hashMapOf<String, Any?>(
                            "screen_name" to "leaderboard_screen",
                            "type" to fragment.leaderboardType,
                            "campaign" to fragment.campaignId,
                            "physical_prize" to fragment.prize?.title,
                            "rank" to fragment.selectedRank
                        ),
                    )
                    // The !! relies on the null check above; prize is read again here, so it must
                    // not change between the check and this line.
                    fragment.findNavController().navigate(PrizeDetailsAction(fragment.prize!!))

                } else if (fragment.redirectData?.appLink.isNullOrEmpty().not() ||
                    fragment.redirectData?.branchLink.isNullOrEmpty().not()
                ) {
                    WelrotixSaathiApplication.instance.mixpanelHelper.trackMap(
                        "leaderboard_show_prize",
                        hashMapOf<String, Any?>(
                            "screen_name" to "leaderboard_screen",
                            "type" to fragment.leaderboardType,
                            "campaign" to fragment.campaignId,
                            "app_link" to fragment.redirectData?.appLink,
                            "branch" to fragment.redirectData?.branchLink,
                            "rank" to fragment.selectedRank
                        ),
                    )

                    fragment.requireActivity().openRedirect(fragment.redirectData)
                } else if (fragment.referralSource.isNullOrEmpty().not()) {
                    WelrotixSaathiApplication.instance.mixpanelHelper.trackMap(
                        "leaderboard_show_prize",
                        hashMapOf<String, Any?>(
                            "screen_name" to "leaderboard_screen",
                            "type" to fragment.leaderboardType,
                            "campaign" to fragment.campaignId,
                            "story_handle" to fragment.referralSource,
                            "rank" to fragment.selectedRank
                        ),
                    )

                    // Opens the story named by referralSource; the cast requires the fragment to
                    // be hosted in HomeActivity, otherwise it throws ClassCastException.
                    val storyInfo = StoryInfo(
                        "prize_story",
                        "leaderboard",
                        null,
                        fragment.referralSource,
                    )
                    (fragment.requireActivity() as HomeActivity).openStory(storyInfo)
                } else {
                    WelrotixSaathiApplication.instance.mixpanelHelper.trackMap(
                        "saathi_leaderboard_know_more",
                        hashMapOf<String, Any?>(
                            "screen_name" to "leaderboard_screen",
                            "type" to fragment.leaderboardType,
                            "campaign" to fragment.campaignId,
                            "rank" to fragment.selectedRank
                        ),
                    )
                    // This is the fallback when no prize source exists, and the FAQ screen
                    // receives only the leaderboard type.
                    val bundle = Bundle().apply {
                        putString("type", fragment.leaderboardType)
                    }
                    fragment.findNavController().navigate(R.id.action_global_faqFragment, bundle, null)
                }
            }

            2 -> {
                fragment.trackReferNowClick(fromEmptyState = true)
            }

            3 -> {
                fragment.trackReferNowClick(fromEmptyState = false)
            }

            else -> {
                // Without a campaignId nothing is logged and no navigation happens.
                fragment.campaignId?.let {
                    WelrotixSaathiApplication.instance.mixpanelHelper.trackMap(
                        "leaderboard_view_all_prizes",
                        hashMapOf<String, Any?>(
                            "screen_name" to "leaderboard_screen",
                            "type" to fragment.leaderboardType,
                            "campaign" to fragment.campaignId,
                            "rank" to fragment.selectedRank
                        )
                    )

                    val navController = fragment.findNavController()
                    val bundle = Bundle().apply {
                        putString("type", fragment.leaderboardType)
                        // The campaign id goes in as an Int here, unlike the Long sent with a
                        // pending prize.
                        putInt("campaign_id", it)
                    }

                    navController.navigate(2131361881, bundle, null)
                }
            }
        }
    }

}
