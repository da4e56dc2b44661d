/*
 * Handles taps on the tier screen, with one listener instance per action, picked by the
 * clickAction code given at construction. onClick switches on that code. The rate card, stats and
 * referral branches first build a property map with screen_name tier_screen and pass it under an
 * event name to the mixpanel object when its k() returns false; then they call on r_2.h(fragment)
 * with a target. Branches that need fragment data return without doing anything when that data is
 * null or empty. Any code outside the five constants falls to the story branch.
 */
package app.referral.ui

import A.r_2
import android.view.View
import androidx.lifecycle.t0_2
import app.core.AppProvider
import app.data.preferences.PreferenceHelper
import com.bumptech.glide.d_2
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierFragment
import org.json.JSONObject

class TierClickListener(
    private val fragment: TierFragment,
    private val clickAction: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (clickAction) {
            NAVIGATE_BACK -> {
                r_2.h(fragment).r()
            }

            START_SECONDARY_TUTORIAL -> {
                // A null secondaryTutorial ends the click here, before any event or call.
                val tutorial = fragment.secondaryTutorial ?: return
                val map = hashMapOf(
                    "screen_name" to "tier_screen",
                    "rate_card_id" to tutorial.rateCardId,
                    "rate_card_name" to fragment.secondaryTutorial!!.rateCardName,
                )
                val mixpanel = AppProvider.getInstance().getMixpanel()
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("view_rate_card", JSONObject(map))
                    } catch (e: NullPointerException) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                    }
                }
                r_2.h(fragment).p(
                    TierToReferralRateCardAction(
                        referralRateCardData = fragment.secondaryTutorial!!,
                        kycInfo = fragment.kycInfo,
                        referNowText = fragment.referNowText,
                    )
                )
            }

            START_PRIMARY_TUTORIAL -> {
                // Same flow as the secondary branch, but with primaryTutorial.
                val tutorial = fragment.primaryTutorial ?: return
                val map = hashMapOf(
                    "screen_name" to "tier_screen",
                    "rate_card_id" to tutorial.rateCardId,
                    "rate_card_name" to fragment.primaryTutorial!!.rateCardName,
                )
                val mixpanel = AppProvider.getInstance().getMixpanel()
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("view_rate_card", JSONObject(map))
                    } catch (e: NullPointerException) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                    }
                }

                r_2.h(fragment).p(
                    TierToReferralRateCardAction(
                        referralRateCardData = fragment.primaryTutorial!!,
                        kycInfo = fragment.kycInfo,
                        referNowText = fragment.referNowText,
                    )
                )
            }

            START_STATS_DISPLAY -> {
                // Returns early when statsData is null; otherwise it is passed as the pair
                // stats_data along with R.id.statsFragment.
                val stats = fragment.statsData ?: return
                val map = hashMapOf(
                    "screen_name" to "tier_screen",
                )
                val mixpanel = AppProvider.getInstance().getMixpanel()
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("open_stats_click", JSONObject(map))
                    } catch (e: NullPointerException) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                    }
                }
                r_2.h(fragment).n(
                    R.id.statsFragment,
                    d_2.o("stats_data" to stats),
                    null
                )
            }

            START_REFERRAL_FRAGMENT -> {
                // The saathi_settings preference string is read on every click and passed with
                // SaathiSettings to t0_2.j; the branch below depends on its result.
                val settings = t0_2.j(
                    SaathiSettings::class.java,
                    PreferenceHelper.prefs.getString("saathi_settings", null)
                )
                // Each KYC flag is null when kycInfo is null.
                val map = hashMapOf(
                    "screen_name" to "tier_screen",
                    "upi_present" to fragment.kycInfo?.upiPresent,
                    "aadhar_present" to fragment.kycInfo?.aadharPresent,
                    "bank_present" to fragment.kycInfo?.bankPresent,
                    "pan_present" to fragment.kycInfo?.panPresent,
                )
                val mixpanel = AppProvider.getInstance().getMixpanel()
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_referral_click_refer_now", JSONObject(map))
                    } catch (e: NullPointerException) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                    }
                }
                // nobody referred so far: show the tier change screen, else open the referral screen
                if (settings.mixpanelProps?.get("referred_so_far") == "0") {
                    r_2.h(fragment).n(R.id.action_tierFragment_to_tierChangeFragment, null, null)
                } else {
                    r_2.h(fragment).n(
                        R.id.action_tierFragment_to_referralFragmentInside,
                        d_2.o("source_screen" to "tier_screen"),
                        null
                    )
                }
            }

            else -> {
                // Reached for any clickAction other than 0 to 4; a null or empty tierSubtitle
                // ignores the tap.
                val tierSubtitle = fragment.tierSubtitle
                if (tierSubtitle.isNullOrEmpty()) return
                // The cast below requires the host activity to be a HomeActivity; any other host
                // throws ClassCastException.
                val storyInfo = StoryInfo(
                    "rate_card_story",
                    "tiers",
                    null,
                    tierSubtitle,
                )
                (fragment.requireActivity() as HomeActivity).openStory(storyInfo)
            }
        }
    }


    /**
     * Codes for clickAction; each maps to one branch of onClick, and any other value is handled by
     * the story branch.
     */
    companion object {
        const val NAVIGATE_BACK = 0
        const val START_REFERRAL_FRAGMENT = 1
        const val START_STATS_DISPLAY = 2
        const val START_PRIMARY_TUTORIAL = 3
        const val START_SECONDARY_TUTORIAL = 4
    }
}
