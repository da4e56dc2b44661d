// The stories DAO's calls for Kotlin callers: StoryDaoImpl takes the continuation the way
// room-compiler's Java code does, these are the same calls as suspend functions.
package app.utils

import app.model.SeenEntity
import app.model.StoryEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import q8.e_2
import stories.feed.StoryWithSeen

/** A widget's stored stories for a tag set, each with the time it was last seen (if after its update). */
@Suppress("UNCHECKED_CAST")
suspend fun StoryDaoImpl.loadStories(widgetId: Long, tags: String?): List<StoryWithSeen> =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        getStoriesWithSeenAt(widgetId, tags, e_2.of(continuation))
    } as List<StoryWithSeen>

suspend fun StoryDaoImpl.getStories(widgetId: Long, tags: String?): List<StoryWithSeen> =
    loadStories(widgetId, tags)

/** Records that a story was seen now. */
suspend fun StoryDaoImpl.insertSeen(seen: SeenEntity) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        insertSeen(seen, e_2.of(continuation))
    }
}

/** Replaces a widget's stored stories for a tag set with this list (one transaction). */
suspend fun StoryDaoImpl.syncStories(widgetId: Long, stories: List<StoryEntity>, tags: String?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        clearSeenStories(widgetId, stories, tags, e_2.of(continuation))
    }
}

/** Forgets which stories of a widget's tag set were seen. */
suspend fun StoryDaoImpl.clearSeen(widgetId: Long, tags: String?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        clearSeenForWidget(widgetId, tags, e_2.of(continuation))
    }
}
