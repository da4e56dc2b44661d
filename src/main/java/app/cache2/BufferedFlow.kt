// The upstream flow collected through a buffer of the given settings (kotlinx's buffer operator).
package app.cache2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer

/** [completion] is the continuation slot of the compiled operator (unused). */
open class BufferedFlow(
    @JvmField val upstream: Flow<*>,
    @JvmField val spec: BufferSpec,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.buffer(spec.capacity, spec.onBufferOverflow ?: BufferOverflow.SUSPEND).collect(collector)
    }
}
