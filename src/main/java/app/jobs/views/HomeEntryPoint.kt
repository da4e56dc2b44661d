package app.jobs.views

import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The list load JobsLoadCoroutine launches on the main thread: the jobs screen's openings for its
 * current filters, page by page, until the next load or the view's end cancels it.
 */
class HomeEntryPoint(
    private val fragment: JobsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { fragment.loadJobs() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
