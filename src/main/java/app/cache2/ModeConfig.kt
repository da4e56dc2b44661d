// Channel settings of a channel-backed flow: capacity, collecting context (null = the collector's)
// and overflow policy (null = suspend).
package app.cache2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class ModeConfig(
    @JvmField val capacity: Int,
    @JvmField val context: CoroutineContext?,
    @JvmField val onBufferOverflow: BufferOverflow?
)
