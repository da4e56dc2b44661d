package pagedata

import app.shared2.TaggedHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile

/**
 * The downstream body of a cached event flow (TaggedHolder kind 3): the events of the shared flow
 * until the end marker (null), each event once even when history and live events overlap. The
 * trailing argument is the unused continuation slot.
 */
class FlowAction(
    private val holder: TaggedHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        var maxIndex = Int.MIN_VALUE
        (holder.tertiary as Flow<Any?>).takeWhile { it != null }.collect { value ->
            val event = value as IndexedValue<Any?>
            if (event.index > maxIndex) {
                collector.emit(event.value)
                maxIndex = event.index
            }
        }
    }
}
