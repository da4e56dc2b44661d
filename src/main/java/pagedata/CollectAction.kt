package pagedata

import app.shared2.TaggedHolder
import flows.DataFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.withIndex

/**
 * The upstream job of a cached event flow (TaggedHolder kind 3): collects the source once, sends
 * each event (with its index) to the shared flow and records it for later subscribers. The trailing
 * argument is the unused continuation slot.
 */
class CollectAction(
    private val source: DataFlow,
    private val holder: TaggedHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val shared = holder.secondary as MutableSharedFlow<Any?>
        val collector = holder.primary as PageEventCollector
        source.withIndex().collect { event ->
            shared.emit(event)
            collector.record(event)
        }
    }
}
