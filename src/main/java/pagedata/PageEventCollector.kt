package pagedata

/**
 * The page events a cached event flow (TaggedHolder kind 3) has seen so far, in order, each with
 * its index; a new subscriber first gets this history, then the live events.
 */
class PageEventCollector {
    private val events = ArrayList<IndexedValue<Any?>>()

    @Synchronized
    fun record(event: IndexedValue<Any?>) {
        events.add(event)
    }

    @Synchronized
    fun history(): List<IndexedValue<Any?>> = ArrayList(events)
}
