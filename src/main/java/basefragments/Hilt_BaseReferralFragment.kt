package basefragments

import app.home.BaseReferralFragment
import app.ui.binding.SlotCardBinding

/**
 * The base of the referral screens (landing, list, confirmation, report issue, transactions): the
 * shared toolbar screen (BaseReferralFragment) with the names these screens give their parts by.
 * A screen gives its title as title2 or getTitle(), the bottom navigation flag as
 * shouldShowBottomNav, shouldShowBottomNav() or showBottomNavigation(), and its loading panel as
 * progressLayout or createBinding().
 */
abstract class Hilt_BaseReferralFragment : BaseReferralFragment() {

    override val title2: String
        get() = getTitle() ?: ""

    /** The title of a screen that gives it by this name; null for none. */
    open fun getTitle(): String? = null

    override val shouldShowBottomNav: Boolean
        get() = shouldShowBottomNav()

    open fun shouldShowBottomNav(): Boolean = showBottomNavigation()

    /** Referral screens other than the tabs hide the bottom navigation. */
    open fun showBottomNavigation(): Boolean = false

    /** The loading panel of a screen that gives it by this name. */
    open val progressLayout: SlotCardBinding?
        get() = null

    override fun createBinding(): SlotCardBinding =
        progressLayout ?: throw IllegalStateException("The screen has no loading panel")
}
