// A coroutine that runs its block only once started (kotlinx's LazyStandaloneCoroutine).
package app.channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ChannelFlowTransform(
    context: CoroutineContext,
    @JvmField val block: suspend (CoroutineScope) -> Unit
) : ChannelFlow(context) {
    /** Starts the block if it was started lazily and has not run yet. */
    fun start(): Boolean = producer?.start() ?: false
}
