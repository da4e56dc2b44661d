package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A callback-driven flow (kotlinx callbackFlow): block registers its callbacks with the producer
 * scope, sends what they deliver, and waits in awaitClose until the collector stops. capacity and
 * onBufferOverflow size the channel between the callbacks and the collector (-2 = the default
 * buffer); context, unless empty, is where block runs.
 */
class ChannelFlowProducer<T>(
    block: suspend (ProducerScope<T>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<T> {
    private val flow: Flow<T> = callbackFlow<T> { block(this) }
        .buffer(capacity, onBufferOverflow)
        .let { if (context == EmptyCoroutineContext) it else it.flowOn(context) }

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
