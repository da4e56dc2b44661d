package flows

import holders.ChannelHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The upstream flow with its failures caught (kotlinx catch): an exception of the upstream ends
 * the flow quietly after the handler has seen it, instead of failing the collecting coroutine.
 */
class ChannelFlowOperator<T>(upstream: Flow<T>, private val handler: ChannelHolder) : Flow<T> {
    private val flow: Flow<T> = upstream.catch { e -> handler.handle(e) }

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
