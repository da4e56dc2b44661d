/*
 * Builds a paged flow of transactions for the fragment's selected filter, ten items per page, and
 * collects it into TransactionLoadStateCollector. When selectedFilter is null, no pager is created
 * and run returns at once.
 */
package referral.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralTransactionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.collectLatest

class TransactionPagingCollector(
    private val fragment: ReferralTransactionFragment
) {

    suspend fun run() {
        val flow = fragment.selectedFilter?.let { filter ->
            val viewModel = fragment.referralViewModel
            val repository = viewModel.repository
            Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { 
                    TransactionPagingSource(filter, repository)
                }
            ).flow
              .cachedIn(CoroutineScope(currentCoroutineContext()))
        }

        flow?.collectLatest { TransactionLoadStateCollector(fragment).emit(it) }
    }
}
