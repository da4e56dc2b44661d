// A flow collected through a channel (kotlinx's ChannelFlow) whose channel settings and upstream can
// be read, so an operator after it can fuse with it instead of adding a channel of its own.
package app.fuse

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

interface FusibleFlow : Flow<Any?> {
    /** The context the upstream is collected in. */
    val context: CoroutineContext

    /** The channel capacity (or one of Channel's special values). */
    val capacity: Int

    val onBufferOverflow: BufferOverflow

    /** The flow without this channel (dropChannelOperators), or null when there is none. */
    fun upstream(): Flow<*>?
}
