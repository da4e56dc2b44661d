package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * A shared flow that runs an action for each new subscriber before it receives the shared values
 * (SharedFlow.onSubscription).
 */
class SubscribedFlow(
    shared: SharedFlow<Any?>,
    action: suspend FlowCollector<Any?>.() -> Unit,
) : Flow<Any?> by shared.onSubscription(action)
