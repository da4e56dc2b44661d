// A coroutine started in a context to run one block (kotlinx's standalone coroutines, as launch
// makes them); the coroutine is the scope the block receives.
package app.channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ChannelFlow(private val parentContext: CoroutineContext) : CoroutineScope {
    @Volatile
    private var job: Job? = null

    override val coroutineContext: CoroutineContext
        get() = job?.let { parentContext + it } ?: parentContext

    /** The started coroutine's job, or null before startProducerCoroutine. */
    val producer: Job?
        get() = job

    /**
     * Starts [block] with [receiver] as its scope. [start] is the CoroutineStart position plus one:
     * 1 = DEFAULT, 2 = LAZY (runs once started), 3 = ATOMIC, 4 = UNDISPATCHED.
     */
    fun startProducerCoroutine(start: Int, receiver: CoroutineScope, block: suspend (CoroutineScope) -> Unit) {
        job = CoroutineScope(parentContext).launch(start = CoroutineStart.entries[start - 1]) {
            block(receiver)
        }
    }
}
