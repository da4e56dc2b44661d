package listeners

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralListFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.fetchReferralStatus
import coroutines.StandaloneJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import referral.ui.ReferralListLoader

/**
 * Pull-to-refresh of the referral screens; kind picks the screen: 20 reloads the referral
 * dashboard, 21 reloads the referral list (the earlier load is cancelled first).
 */
open class RefreshListener(private val owner: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            20 -> {
                val model = (owner as ReferralFragment).viewModel
                model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
                    model.fetchReferralStatus()
                }
            }
            21 -> {
                val fragment = owner as ReferralListFragment
                fragment.loadJob?.cancel(null)
                fragment.loadJob = StandaloneJob.of(fragment.lifecycleScope.launch { ReferralListLoader(fragment).run() })
            }
            else -> throw IllegalArgumentException("Unknown refresh kind: $kind")
        }
    }
}
