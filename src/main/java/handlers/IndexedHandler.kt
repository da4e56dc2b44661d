package handlers

import app.shared2.TaggedHolder
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A completion handler picked by kind (an R8-merged lambda): 6 ends a cached event flow (TaggedHolder
 * kind 3) when its upstream job completes, by sending the end marker (null) to its shared flow.
 */
class IndexedHandler(
    private val holder: TaggedHolder,
    private val kind: Int,
) : (Throwable?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (kind) {
            6 -> (holder.secondary as MutableSharedFlow<Any?>).tryEmit(null)
            else -> throw IllegalStateException("No completion handler of kind $kind")
        }
    }
}
