package app.presentation.callbacks

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralTransactionFragment

/**
 * The retry button of a paged list's footer; kind picks the list: 20 the referral transaction
 * history, whose failed page is asked for again.
 */
class RetryAction(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> (owner as ReferralTransactionFragment).transactionAdapter.retry()
            else -> throw IllegalArgumentException("Unknown retry kind: $kind")
        }
    }
}
