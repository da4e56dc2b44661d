package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * The body of a coroutine that collects a flow to its end (kotlinx launchIn): launched in a
 * scope, the flow runs until it completes or the scope is cancelled.
 */
class CollectFlowLambda(private val flow: Flow<*>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}
