package tasks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Started by a pull to refresh of the home screen, after the reloads are asked for: the spinner
 * stops when the new home feed arrives; if none has arrived within MAX_REFRESH_MS (a failed or slow
 * call) this stops it, so it never spins on. The trailing argument is the unused continuation slot.
 */
class SwipeRefreshJob(
    private val swipeRefresh: SwipeRefreshLayout,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(MAX_REFRESH_MS)
        withContext(Dispatchers.Main) {
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.isRefreshing = false
            }
        }
    }

    companion object {
        const val MAX_REFRESH_MS = 10_000L
    }
}
