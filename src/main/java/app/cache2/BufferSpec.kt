// Buffer settings of a flow operator: the channel capacity and what happens when it is full
// (null = suspend the sender).
package app.cache2

import kotlinx.coroutines.channels.BufferOverflow

class BufferSpec(@JvmField val capacity: Int, @JvmField val onBufferOverflow: BufferOverflow?)
