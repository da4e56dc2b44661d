// A flow collected through a channel of the configured capacity and context: a fusible flow that
// sharing can take apart (its upstream and its channel settings).
package app.flow.internal

import app.cache2.ModeConfig
import app.fuse.FusibleFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

class ModeSwitchedFlow(private val source: Flow<*>, config: ModeConfig) : FusibleFlow {
    override val capacity: Int = config.capacity
    override val context: CoroutineContext = config.context ?: EmptyCoroutineContext
    override val onBufferOverflow: BufferOverflow = config.onBufferOverflow ?: BufferOverflow.SUSPEND

    override fun upstream(): Flow<*> = source

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.buffer(capacity, onBufferOverflow).flowOn(context).collect(collector)
    }
}
