/*
 * Handles the clicks on the tier referral rate card, with one listener object per clickable view
 * and the branch picked by the action code given at construction. Every branch reads the hosting
 * fragment's view model (its rate card and KYC info) and changes that fragment's binding views.
 * Depending on the branch, it loads a video, sends an analytics event, opens a story or navigates.
 */
package app.referral.ui

import android.view.View
import androidx.lifecycle.t0_2
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierReferralRateCardFragment
import app.tls.PrefsHolder
import app.util3.SharedUtils

/**
 * Click handler for the tier referral rate card.
 * [action] 0 hides the video player and reloads the video, 1 shows and plays the video,
 * 2 opens the rate card story, any other value handles the refer-now click.
 */
class TierRateCardClickListener(
    val fragment: TierReferralRateCardFragment,
    val action: Int): View.OnClickListener {
    /**
     * The clicked view v is ignored: the branch depends only on the action value fixed in the
     * constructor.
     */
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                fragment.binding.footerText.visibility = View.GONE
                fragment.binding.webViewVideoPlayer.visibility = View.GONE
                // The videoInfo id takes priority over the graceData id. For example, a null
                // videoInfo id with a graceData id of "abc" loads "abc". If both are null or
                // empty, the views are only hidden and nothing is reloaded. The reload passes no
                // autoplay argument but does enable the fullscreen option, unlike branch 1.
                if(!fragment.viewModel.rateCard.videoInfo?.videoId.isNullOrEmpty()) {
                    SharedUtils.loadYoutubeVideo(
                        fragment.viewModel.rateCard.videoInfo?.videoId!!,
                        fragment.binding.webViewVideoPlayer,
                        defaultHeight = 220,
                        showFullscreenOption = true
                    )
                }else if(!fragment.viewModel.rateCard.graceData?.videoId.isNullOrEmpty()){
                    SharedUtils.loadYoutubeVideo(
                        fragment.viewModel.rateCard.graceData?.videoId!!,
                        fragment.binding.webViewVideoPlayer,
                        defaultHeight = 220,
                        showFullscreenOption = true
                    )
                }
            }
            1 -> {
                // This uses the same priority as branch 0, and the analytics event records
                // whichever id was chosen. If neither id is present, the click does nothing at
                // all: the views stay hidden and no event is sent.
                if(!fragment.viewModel.rateCard.videoInfo?.videoId.isNullOrEmpty()) {
                    val map = hashMapOf(
                        "screen_name" to "referrals_rate_card",
                        "video_id" to fragment.viewModel.rateCard.videoInfo?.videoId
                    )
                    WelrotixSaathiApplication.instance.mixpanel.trackMap("saathi_video_click", map)
                    fragment.binding.footerText.visibility = View.VISIBLE
                    fragment.binding.webViewVideoPlayer.visibility = View.VISIBLE
                    SharedUtils.loadYoutubeVideo(
                        fragment.viewModel.rateCard.videoInfo?.videoId!!,
                        fragment.binding.webViewVideoPlayer,
                        defaultHeight = 220,
                        autoplay = 1
                    )
                }else if(!fragment.viewModel.rateCard.graceData?.videoId.isNullOrEmpty()){
                    val map = hashMapOf(
                        "screen_name" to "referrals_rate_card",
                        "video_id" to fragment.viewModel.rateCard.graceData?.videoId
                    )
                    WelrotixSaathiApplication.instance.mixpanel.trackMap("saathi_video_click", map)
                    fragment.binding.footerText.visibility = View.VISIBLE
                    fragment.binding.webViewVideoPlayer.visibility = View.VISIBLE
                    SharedUtils.loadYoutubeVideo(
                        fragment.viewModel.rateCard.graceData?.videoId!!,
                        fragment.binding.webViewVideoPlayer,
                        defaultHeight = 220,
                        autoplay = 1
                    )
                }
            }
            2 -> {
                // A story opens only for a non-empty story handle. The cast assumes the host
                // activity is a HomeActivity; any other host throws ClassCastException.
                if(!fragment.viewModel.rateCard.graceData?.storyHandle.isNullOrEmpty()){
                    val storyInfo = StoryInfo(
                        "rate_card_story",
                        "tiers_rate_card",
                        null,
                        fragment.viewModel.rateCard.graceData?.storyHandle)
                    (fragment.requireActivity() as HomeActivity).openStory(storyInfo)
                }
            }
            else ->{
                // The settings come from the "saathi_settings" preference, and null is passed when
                // that key is missing. The later plain dot access on the result assumes it is
                // non-null.
                val saathiSettings = t0_2.j(
                    SaathiSettings::class.java,
                    PrefsHolder.prefs.getString("saathi_settings",null))
                // When kycInfo is null, all four presence flags are sent as null values rather
                // than being left out.
                val eventProps = hashMapOf(
                    "screen_name" to "tier_screen",
                    "upi_present" to fragment.viewModel.kycInfo?.upiPresent,
                    "aadhar_present" to fragment.viewModel.kycInfo?.aadharPresent,
                    "bank_present" to fragment.viewModel.kycInfo?.bankPresent,
                    "pan_present" to fragment.viewModel.kycInfo?.panPresent)
                WelrotixSaathiApplication.instance.mixpanel.trackMap("saathi_referral_click_refer_now", eventProps)

                // This compares strings, so only the exact value "0" leads to the refer screen. A
                // missing key, a null props map or a value such as "00" leads to the referral list
                // instead.
                if(saathiSettings.mixpanelProps?.get("referred_so_far") == "0"){
                    fragment.findNavController().navigate(
                        R.id.action_tierReferralRateCardFragment_to_tierReferSaathiFragment,
                        null,
                        null)
                } else {
                    // Only the list destination receives a source_screen argument; the
                    // refer-screen navigation passes no arguments.
                    fragment.findNavController().navigate(
                        R.id.action_tierReferralRateCardFragment_to_tierReferralListFragment,
                        d_2.o("source_screen" to "referrals_rate_card"),
                        null)
                }
            }
        }
    }
}
