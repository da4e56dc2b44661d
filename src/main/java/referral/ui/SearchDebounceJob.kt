/*
 * Debounces search typing: after 500 ms it reads the current text, then replaces the fragment's
 * running contact search with a new ContactSearchCollector for that text. If this coroutine is
 * cancelled during the delay, no search starts.
 */
package referral.ui

import android.text.Editable
import androidx.lifecycle.lifecycleScope
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDebounceJob(
    private val fragment: NewReferralFragment,
    private val editable: Editable
) : app.referrals.ScopeBlock {

    /** The form the typing callback launches it by; the completion argument is ignored. */
    constructor(fragment: NewReferralFragment, editable: Editable, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(fragment, editable)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        delay(500L)
        // The text is read after the delay, so the query includes anything typed during the wait.
        val queryText = editable.toString()

        fragment.searchJob?.cancel()
        fragment.searchJob = fragment.lifecycleScope.launch {
            ContactSearchCollector(fragment, queryText).run()
        }
    }
}
