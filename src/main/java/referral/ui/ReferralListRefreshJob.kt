/*
 * After a half-second delay, replaces any running load job with a new one in the fragment's
 * lifecycle scope. The new job pages referrals for the selected filter through ReferralPageSource
 * and feeds each PagingData into referralAdapter.
 */
package referral.ui

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.cache2.ReferralPageSource
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun ReferralListFragment.ReferralListRefreshJob() {
    delay(500)
    // Cancelling the old job first leaves a single collector submitting to the adapter, so pages
    // from an earlier filter cannot arrive after the new ones.
    loadJob?.cancel(null)
    loadJob = coroutines.StandaloneJob.of(lifecycleScope.launch {
        val viewModel = viewModelDelegate.value as com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
        // The filter is captured once per job, so a later filter change takes effect only through
        // another call to this refresh.
        val filterKey = selectedFilterKey
        val repository = viewModel.referralRepository
        val config = T0.b1_2()
        // Paged referral list for the selected filter, cached in this load job's scope
        val pager = T0.w0_2(T0.a1_2({ ReferralPageSource(repository, filterKey) }, null), null, config)
        // collectLatest drops work on an older PagingData as soon as a newer one arrives, and
        // cachedIn ties the cache to this job, so cancelling the job clears it.
        pager.f.cachedIn(this).collectLatest { pagingData ->
            referralAdapter.submitData(pagingData)
        }
    })
}
