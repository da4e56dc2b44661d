// A coroutine that runs at once when started (kotlinx's StandaloneCoroutine).
package app.channel

import kotlin.coroutines.CoroutineContext

class ChannelFlowEmit(context: CoroutineContext, @JvmField val active: Boolean) : ChannelFlow(context)
