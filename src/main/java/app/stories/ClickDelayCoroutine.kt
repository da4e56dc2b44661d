/*
 * Runs the item-click continuation on the main thread, then after a 500 ms pause in the caller's
 * context clears the adapter's loading flag.
 */
package app.stories

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import stories.feed.StoryWithSeen

suspend fun clickDelay(adapter: StoriesAdapter, story: StoryWithSeen, position: Int, view: View) {
    withContext(Dispatchers.Main, ItemClickContinuation(adapter, story, position, view, null) as suspend CoroutineScope.() -> Unit)
    delay(500)
    adapter.loading.set(false)
}
