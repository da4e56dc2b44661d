/*
 * Handles clicks on the referral screen, choosing one action from the flag given at construction
 * and running it against the held ReferralFragment. The actions open the leaderboard or refer-now
 * flow, open a rate card story through HomeActivity, navigate to other referral screens, or hide
 * and show the embedded video player. Several branches first send a Mixpanel event, which is
 * skipped when the user has opted out; if building the event throws a NullPointerException, the
 * branch logs it and carries on. Any flag outside 0 to 9 falls through to the rate card button
 * branch.
 */
package referral.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.support3.WebViewHelper as SupportContentBinder
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.HashMapWrapper
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import org.json.JSONObject

class ReferralClickListener2(
    val fragment: ReferralFragment,
    val flag: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Flags 0 and 2 run the same action, so either can be used for the leaderboard.
        when (this.flag) {
            0 -> {
                fragment.openLeaderboard()
            }
            1 -> {
                // A null or empty storyHandle makes this click do nothing; otherwise the host
                // activity must be a HomeActivity, or the cast throws.
                if (!fragment.storyHandle.isNullOrEmpty()) {
                    val storyInfo = StoryInfo("rate_card_story", "referrals_rate_card", null, fragment.storyHandle)
                    (fragment.requireActivity() as HomeActivity).openStory(storyInfo)
                }
            }
            2 -> {
                fragment.openLeaderboard()
            }
            3 -> {
                val properties = hashMapOf("screen_name" to "referral_landing_page")
                val mixpanel = WelrotixSaathiApplication.getInstance().getMixpanel()
                // Same handling as Mixpanel's trackMap: skipped when the user opted out
                if (!mixpanel.hasOptedOutTracking()) {
                    try {
                        // org.json's JSONObject(Map) throws NullPointerException on a null key,
                        // which is the case the catch below logs instead of letting the click
                        // crash.
                        mixpanel.track("saathi_referral_leads_show_more", JSONObject(properties as Map<*, *>))
                    } catch (e: NullPointerException) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                    }
                }
                val bundle = Bundle()
                // The leads screen receives the referred summary, the labels and the KYC info
                // under these three keys, so the receiving side must read the same names.
                bundle.putSerializable("summary_data", fragment.alreadyReferredData)
                // The labels go in wrapped in a HashMapWrapper rather than as the map itself.
                bundle.putSerializable("translations", HashMapWrapper(fragment.labels))
                bundle.putSerializable("kyc_info", fragment.kycInfo)
                fragment.findNavController().navigate(R.id.referralLeadsFragment, bundle, null)
            }
            4 -> {
                val properties = hashMapOf(
                    Pair("screen_name", "referral_landing_page"),
                    Pair("total_referral_earnings", fragment.cachedMaxAmount)
                )
                val mixpanel = WelrotixSaathiApplication.getInstance().getMixpanel()
                if (!mixpanel.hasOptedOutTracking()) {
                    try {
                        mixpanel.track("saathi_referral_payout_click", JSONObject(properties as Map<*, *>))
                    } catch (e: NullPointerException) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                    }
                }
                // The payout screen is opened with no arguments.
                fragment.findNavController().navigate(R.id.action_referral_to_referral_payout, null, null)
            }
            5 -> {
                // The leaderboard is opened through the action with step 3 and the landing page as
                // its source screen.
                fragment.findNavController().navigate(
                    R.id.action_referral_to_referralLeaderboard,
                    bundleOf(
                        Pair("step", 3),
                        Pair("source_screen", "referral_landing_page")
                    ),
                    null
                )
            }
            6 -> {
                // Unlike the default branch, this opens refer-now with no source and no tutorial
                // index.
                fragment.openReferNow(null, null)
            }
            7 -> {
                // 8 is View.GONE, so the overlay view and the player are hidden before the video
                // is reloaded with stopVideo set; flag 8 differs from this only in its numeric
                // argument.
                fragment.binding.twelfthView.setVisibility(8)
                fragment.binding.webViewVideoPlayer.setVisibility(8)
                val videoId = fragment.videoId
                if (videoId != null) {
                    SupportContentBinder.loadYoutubeVideo(videoId, fragment.binding.webViewVideoPlayer, 230, stopVideo = true)
                }
            }
            8 -> {
                fragment.binding.twelfthView.setVisibility(8)
                fragment.binding.webViewVideoPlayer.setVisibility(8)
                val videoId = fragment.videoId
                if (videoId != null) {
                    SupportContentBinder.loadYoutubeVideo(videoId, fragment.binding.webViewVideoPlayer, 220, stopVideo = true)
                }
            }
            // The rate card button event is sent only on the video path, and only when a videoId
            // is present.
            9 -> {
                // A non-empty rateCardStoryHandle opens the rate card story and wins over the video.
                if (!fragment.rateCardStoryHandle.isNullOrEmpty()) {
                    val storyInfo2 = StoryInfo("rate_card_story", "referrals_rate_card", null, fragment.rateCardStoryHandle)
                    (fragment.requireActivity() as HomeActivity).openStory(storyInfo2)
                } else {
                    // With no rateCardStoryHandle and a null videoId the click does nothing.
                    val videoId = fragment.videoId
                    if (videoId != null) {
                        val properties = hashMapOf(Pair("screen_name", "referrals_rate_card"), Pair("video_id", videoId))
                        val mixpanel = WelrotixSaathiApplication.getInstance().getMixpanel()
                        if (!mixpanel.hasOptedOutTracking()) {
                            try {
                                mixpanel.track("saathi_video_click", JSONObject(properties as Map<*, *>))
                            } catch (e: NullPointerException) {
                                x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                            }
                        }
                        // 0 is View.VISIBLE: this undoes the hiding done by flags 7 and 8 and
                        // shows the player before the video loads into it.
                        fragment.binding.twelfthView.setVisibility(0)
                        fragment.binding.webViewVideoPlayer.setVisibility(0)
                        // Here the fourth argument is the positional value 1, where flags 7 and 8
                        // pass stopVideo = true.
                        SupportContentBinder.loadYoutubeVideo(videoId, fragment.binding.webViewVideoPlayer, 220, 1)
                    }
                }
            }
            else -> {
                val properties = hashMapOf(Pair("screen_name", "referrals_rate_card"))
                val mixpanel = WelrotixSaathiApplication.getInstance().getMixpanel()
                if (!mixpanel.hasOptedOutTracking()) {
                    try {
                        mixpanel.track("saathi_referral_rate_card_button_click", JSONObject(properties as Map<*, *>))
                    } catch (e: NullPointerException) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                    }
                }
                // The refer-now flow gets the rate card as its source and the tutorial view
                // model's current index.
                fragment.openReferNow("referrals_rate_card", fragment.getTutorialViewModel().index)
            }
        }
    }
}
