package referral.ui

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralTransactionFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the transaction list again for the filter the worker picked (the fragment's
 * selectedFilter), replacing the pages shown.
 */
class LoadTransactionsCoroutine(
    private val fragment: ReferralTransactionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TransactionPagingCollector(fragment).run()
    }
}
