package pagedata

import app.shared2.TaggedHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs when a subscriber joins a cached event flow (TaggedHolder kind 3): it first gets every event
 * seen so far. The trailing argument is the unused continuation slot.
 */
class SubscriptionAction(
    private val holder: TaggedHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        for (event in (holder.primary as PageEventCollector).history()) {
            collector.emit(event)
        }
    }
}
