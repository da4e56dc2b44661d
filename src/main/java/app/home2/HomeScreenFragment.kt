package app.home2

import app.common.BaseViewModel
import app.common.StateViewModel
import app.home.BaseReferralFragment
import app.ui.binding.SlotCardBinding
import loading.LoadingMode

/**
 * The base of the home screen: the shared toolbar screen (app.home.BaseReferralFragment) with the
 * names the home screen gives its parts: getToolbarTitle (the title), getLoadingMode (which header
 * it shows), getScreenName (the source screen name), isNavItemEnabled (whether the bottom
 * navigation shows), getProgressLayout (the loading panel), getViewModel (the view model whose
 * loading state and messages are shown) and playVideo (the screen's video player).
 */
abstract class HomeScreenFragment : BaseReferralFragment() {

    abstract fun getToolbarTitle(): String

    abstract fun getLoadingMode(): LoadingMode

    abstract fun getScreenName(): String

    abstract fun isNavItemEnabled(): Boolean

    abstract fun getProgressLayout(): SlotCardBinding

    abstract fun getViewModel(): BaseViewModel

    abstract fun playVideo(url: String)

    override val title2: String
        get() = getToolbarTitle()

    override val userTier: LoadingMode
        get() = getLoadingMode()

    override fun getSourceScreen(): String = getScreenName()

    override val shouldShowBottomNav: Boolean
        get() = isNavItemEnabled()

    override fun createBinding(): SlotCardBinding = getProgressLayout()

    override fun getViewModels(): StateViewModel = getViewModel()
}
