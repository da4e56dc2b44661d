package referrals

import app.common.BaseViewModel
import app.common.StateViewModel
import app.ui.binding.SlotCardBinding
import databinding.ProgressLayoutBinding
import loading.LoadingMode

/**
 * The base of the referral payout screen: the shared toolbar screen (app.home.BaseReferralFragment)
 * with the names the payout screen gives its parts: getTitle (the title), getNavItem (which header
 * it shows), needsFns (the source screen name sent with its events), equalsPath (whether the
 * bottom navigation shows), getProgressLayout (the loading panel) and getBaseViewModel (the view
 * model whose loading state and messages are shown).
 */
abstract class BaseReferralFragment : app.home.BaseReferralFragment() {

    abstract fun getTitle(): String

    abstract fun getNavItem(): LoadingMode

    abstract fun needsFns(): String

    abstract fun equalsPath(): Boolean

    abstract fun getProgressLayout(): ProgressLayoutBinding

    abstract fun getBaseViewModel(): BaseViewModel

    override val title2: String
        get() = getTitle()

    override val userTier: LoadingMode
        get() = getNavItem()

    override fun getSourceScreen(): String = needsFns()

    override val shouldShowBottomNav: Boolean
        get() = equalsPath()

    override fun createBinding(): SlotCardBinding = getProgressLayout()

    override fun getViewModels(): StateViewModel = getBaseViewModel()

    /** View models come from the activity's graph (as Hilt's fragment base gives them), the default factory wrapped. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = factories.HiltHelper.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
