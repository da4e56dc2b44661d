/*
 * Passes each PagingData of transactions straight to the fragment's transactionAdapter, with no
 * checks or changes.
 */
package referral.ui

import androidx.paging.PagingData
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralTransactionFragment
import kotlinx.coroutines.flow.FlowCollector

class TransactionLoadStateCollector(
    private val fragment: ReferralTransactionFragment
) : FlowCollector<PagingData<Any>> {

    override suspend fun emit(value: PagingData<Any>) {
        fragment.transactionAdapter.submitData(value)
    }
}
