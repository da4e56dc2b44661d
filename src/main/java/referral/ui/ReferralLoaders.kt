package referral.ui

/*
 * The referral list and landing loads under the class names the screens launch them by; the
 * trailing completion argument of the Java callers is ignored.
 */

import app.referrals.ScopeBlock
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralListFragment
import kotlinx.coroutines.CoroutineScope

/** Loads the referral list for the selected filter (see ReferralListRefreshJob). */
class ReferralListLoader(
    private val fragment: ReferralListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ScopeBlock {
    suspend fun run() = fragment.ReferralListRefreshJob()

    override suspend fun invoke(scope: CoroutineScope) = run()
}

/** Loads the landing screen's referral list after a short pause (see ReferralFragment.ReferralDelayedLoader). */
class ReferralDelayedLoader(
    private val fragment: ReferralFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope) = fragment.ReferralDelayedLoader()
}
