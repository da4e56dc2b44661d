package app.stories

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import stories.feed.StoryWithSeen

suspend fun touchDelay(
    adapter: StoriesAdapter,
    story: StoryWithSeen,
    holder: StoryViewHolder,
    view: View,

    ) {
    withContext(
        Dispatchers.Main,
        ViewHolderClickContinuation(
            adapter,
            story,
            holder,
            view,
            null
        ) as suspend CoroutineScope.() -> Unit
    )
    // Holds the loading flag for 800 ms after the touch, so taps during that window start nothing.
    delay(800)
    adapter.loading.set(false)
}

/**
 * The touch's coroutine as the Java touch listener launches it: runs touchDelay for the touched
 * story (completion is the unused continuation slot of that call form).
 */
class TouchDelayCoroutine(
    private val adapter: StoriesAdapter,
    private val story: StoryWithSeen,
    private val holder: StoryViewHolder,
    private val view: View,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        touchDelay(adapter, story, holder, view)
    }
}
