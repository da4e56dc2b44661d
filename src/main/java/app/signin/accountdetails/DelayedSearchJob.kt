/*
 * Debounces one search. A coroutine that runs this function value waits half a second, then hands
 * the stored query to the fragment's view model.
 */
package app.signin.accountdetails

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepOneFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Runs the executive search for [query] after a 500 ms delay. */
internal class DelayedSearchJob(
    val fragment: AccountDetailsStepOneFragment,
    val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // This suspension can be cancelled, and cancelling the job during the wait skips the
        // search.
        delay(500L)
        fragment.viewModel.search(query.toString())
    }
}
