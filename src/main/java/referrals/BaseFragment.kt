package referrals

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.common.BaseViewFragment
import app.common.BaseViewModel
import app.common.StateViewModel
import app.ui.binding.SlotCardBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrotix.saathi.presentation.activities.HomeActivity
import factories.HiltHelper
import loading.LoadingMode

/**
 * The base of the new-referral screen, a full-page form over HomeActivity: it gets its view models
 * from the app's graph, shows the loading panel and the view model's messages (BaseViewFragment),
 * and on resume shows the bottom navigation only when shouldShowToolbar is set and takes the
 * activity's header away when the screen has none (loadingState NONE).
 */
abstract class BaseFragment : BaseViewFragment() {
    abstract val title: String
    abstract val progressLayout: SlotCardBinding
    abstract val screenName: String
    abstract val viewModelBase: BaseViewModel?
    abstract val loadingState: LoadingMode
    abstract val shouldShowToolbar: Boolean

    override fun createBinding(): SlotCardBinding = progressLayout

    override fun getViewModels(): StateViewModel? = viewModelBase

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltHelper.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onResume() {
        super.onResume()
        val activity = activity as? HomeActivity ?: return
        val bottomNavigation = activity.binding.footerObject as BottomNavigationView
        bottomNavigation.clearAnimation()
        bottomNavigation.visibility = if (shouldShowToolbar) View.VISIBLE else View.GONE
        if (loadingState == LoadingMode.NONE) {
            (activity.binding.bodyView as ConstraintLayout).removeAllViews()
        }
    }

    /** Shows a message to the worker, for example why the form cannot be sent. */
    fun showLoading(message: String) {
        showToast(message)
    }

    /** Nothing to list: the loading panel goes away. */
    fun showEmptyState() {
        hideLoading()
    }
}
