// Makes the shared flow a flow is shared through, and the "no initial value" marker for sharing.
package app.flow.internal

import kotlinx.coroutines.channels.BufferOverflow

object ChannelFactory {
    /** The initial value given to a sharing coroutine when there is none (FlowMarkers.NO_VALUE). */
    @JvmField
    val dispatcher: Any = FlowMarkers.NO_VALUE

    /** A shared flow replaying [replay] values with [extraBufferCapacity] more buffered. */
    @JvmStatic
    fun createChannel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): SharedChannel<Any?> =
        SharedChannel(replay, extraBufferCapacity, onBufferOverflow)
}
