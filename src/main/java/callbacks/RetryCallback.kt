package callbacks

import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment

/**
 * The retry action of a paged list's footer; kind picks the list: 18 is the new-referral contact
 * list.
 */
class RetryCallback(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> (owner as NewReferralFragment).contactsAdapter.retry()
            else -> throw IllegalArgumentException("Unknown retry kind: $kind")
        }
    }
}
