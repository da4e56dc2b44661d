package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * The body of the StoriesView's collecting coroutine: collects the view's state flow (whose
 * stages apply each state to the view) until it ends or the view's lifecycle scope is cancelled.
 */
class StoriesCollector(private val flow: Flow<*>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}
