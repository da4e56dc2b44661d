package app.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralTransactionFragment

/**
 * Pull-to-refresh of a paged screen; kind picks the screen: 22 the referral transaction history,
 * whose list loads again from its first page.
 */
class RefreshListener(private val owner: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            22 -> {
                val fragment = owner as ReferralTransactionFragment
                fragment.transactionAdapter.refresh()
                // The list's own loading footer shows the progress from here on.
                fragment.binding.swipeRefresh.isRefreshing = false
            }
            else -> throw IllegalArgumentException("Unknown refresh kind: $kind")
        }
    }
}
