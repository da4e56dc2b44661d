// Name the code uses for kotlinx-coroutines' ChannelFlowBuilder (channelFlow { } with a buffer and
// a context); that class is private to the library, so this flow is built with channelFlow.
package M8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class c_2<T>(
    block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : Flow<T> {
    private val flow: Flow<T> = channelFlow(block).buffer(capacity, onBufferOverflow).let {
        if (context == EmptyCoroutineContext) it else it.flowOn(context)
    }

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
