package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Ends a pull-to-refresh's spinner shortly after the reload was started; the screen's own loading
 * panel shows the load from then on.
 */
class SwipeRefreshCoroutine(
    private val swipeRefresh: SwipeRefreshLayout,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SPINNER_MILLIS)
        withContext(Dispatchers.Main) { swipeRefresh.isRefreshing = false }
    }

    companion object {
        const val SPINNER_MILLIS = 1_000L
    }
}
