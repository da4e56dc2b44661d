/*
 * Handles a click on the PAN nudge screen and picks one of three actions by the kind given at
 * construction. Kind 0 opens the withdrawal add-number screen with the referral-bonus request
 * type, plus the view model's PAN flag and its hold and TDS amounts. Kind 1 jumps to PAN
 * verification at step 3 and dismisses the fragment. Any other kind opens the no-PAN story through
 * the host activity.
 */
package referral.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.referrals.views.fragments.PanCheckWithdrawFragment

internal class PanCheckClickListener(
    private val fragment: PanCheckWithdrawFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragA = fragment
                val bundle = Bundle()
                bundle.putString("request_type", "referral_bonus")
                bundle.putBoolean("pan_card_available", fragA.viewModel.isPanCardAvailable)
                bundle.putFloat("hold_amount", fragA.viewModel.holdAmount)
                bundle.putFloat("tds_amount", fragA.viewModel.tdsAmount)
                bundle.putString("source_screen", "referral_pan_nudge_screen")
                fragA.findNavController().navigate(R.id.action_panCheckNudgeFragment_to_withdrawalsAddNumberFragment, bundle, null)
            }
            1 -> {
                val fragB = fragment
                fragB.findNavController().navigate(
                    R.id.PanVerificationFragment,
                    bundleOf("step" to 3, "source_screen" to "referral_pan_nudge_screen"),
                    null
                )
                fragB.dismiss()
            }
            else -> {
                val fragC = fragment
                val handle = fragC.viewModel.panData.noPanStoryHandle
                // Without a story handle the click does nothing, and the cast below assumes the
                // host activity is a HomeActivity.
                if (handle != null) {
                    val story = StoryInfo(sourceScreen = "referral_pan_nudge_screen", storyHandle = handle)
                    (fragC.requireActivity() as HomeActivity).openStory(story)
                }
            }
        }
    }
}
