/*
 * Handles back navigation for a referral fragment as a one-argument function whose argument is
 * ignored and whose result is always Unit. The constructor's actionType picks the path: non-zero
 * drops an accept-invite screen and logs the current screen, while zero reads the stored settings
 * and compares the fragment's sourceScreen against the bottom navigation tabs. Depending on that
 * match it finishes the activity, pops back to the first tab's destination, or pops one screen.
 */
package app.home

import androidx.lifecycle.t0_2
import androidx.navigation.fragment.findNavController
import app.tls.PrefsHolder
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.activities.HomeActivity
import kotlin.jvm.internal.Lambda

class HomeNavigationAction(private val fragment: BaseReferralFragment, private val actionType: Int) :
    Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        if (actionType != 0) {
            val navController = fragment.findNavController()
            // Popping accept-invite first means the event below logs the screen underneath it.
            if (navController.currentDestination?.id == R.id.acceptInviteFragment) {
                fragment.findNavController().popBackStack()
            }
            fragment.findNavController().currentDestination?.id?.let {
                (fragment.requireActivity() as HomeActivity).logScreenEvent(it)
            }
        } else {
            // The settings JSON is read from preferences under saathi_settings, and bottomNavTabs
            // must be non-empty, since index 0 is read next.
            val settings = t0_2.j(
                SaathiSettings::class.java,
                PrefsHolder.prefs.getString("saathi_settings", null)
            ) as SaathiSettings
            val firstTab = settings.navigationItems.bottomNavTabs[0]
            // The first tab's id becomes the same string key sourceScreen uses; for example, first
            // tab JOBS with sourceScreen "jobs" finishes the activity instead of navigating.
            if (fragment.sourceScreen == when (firstTab.id) {
                    NavItemName.HOME -> "home"
                    NavItemName.JOBS -> "jobs"
                    NavItemName.REFERRALS -> "referrals"
                    NavItemName.NOTIFICATIONS -> "notification"
                    NavItemName.SCRATCH_CARDS -> "scratch_cards"
                    NavItemName.KYC -> "kyc"
                    NavItemName.PAYOUT -> "referrals_payout"
                    NavItemName.TIERS -> "tiers"
                    else -> "more"
                }
            ) {
                fragment.requireActivity().finish()
            } else {
                if (fragment.sourceScreen != "notification") {
                    for (tab in settings.navigationItems.bottomNavTabs) {
                        // Maps sourceScreen back to a tab id, and unknown strings give null.
                        val currentId = when (fragment.sourceScreen) {
                            "referrals" -> NavItemName.REFERRALS
                            "referrals_payout" -> NavItemName.PAYOUT
                            "kyc" -> NavItemName.KYC
                            "home" -> NavItemName.HOME
                            "jobs" -> NavItemName.JOBS
                            "tiers" -> NavItemName.TIERS
                            "scratch_cards" -> NavItemName.SCRATCH_CARDS
                            "notification" -> NavItemName.NOTIFICATIONS
                            "more" -> NavItemName.MORE
                            else -> null
                        }
                        if (tab.id == currentId) {
                            // The source screen is a bottom tab: go back to the first tab's destination
                            val targetId = when (firstTab.id) {
                                NavItemName.HOME -> R.id.homeFragment
                                NavItemName.JOBS -> R.id.jobsFragment
                                NavItemName.REFERRALS -> R.id.dashboardFragment
                                NavItemName.NOTIFICATIONS -> R.id.notificationFragment
                                NavItemName.SCRATCH_CARDS -> R.id.telvoRioFragment
                                NavItemName.KYC -> R.id.kycFragment
                                NavItemName.PAYOUT -> R.id.referralPayoutsFragment
                                NavItemName.TIERS -> R.id.tierDetailsFragment
                                NavItemName.MORE -> R.id.moreHomeFragment
                                else -> R.id.alertFraudFragment
                            }
                            // For example, sourceScreen "kyc" with a KYC tab and first tab HOME
                            // pops down to homeFragment, keeping it on screen; the return stops
                            // the loop after the first match.
                            fragment.findNavController().popBackStack(targetId, false)
                            return Unit
                        }
                    }
                    // No tab matched the source screen, so only the top destination is removed.
                    fragment.findNavController().popBackStack()
                } else if (!fragment.findNavController().popBackStack(R.id.notificationDetailsFragment, true)) {
                    // Reached when notificationDetailsFragment is not on the back stack; otherwise
                    // it and everything above it were already popped.
                    fragment.findNavController().popBackStack()
                }
            }
        }
        return Unit
    }
}
