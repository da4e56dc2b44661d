package app.story

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** Started when a slider page's view exists: loads the page's story (see StoryLoader2). */
class ViewCreatedTask(
    private val fragment: StorySliderFragment,
    private val view: View,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StoryLoader2(fragment, view).load()
    }
}
