package app.stories

import android.view.View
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
            view
        )
    )
    // Holds the loading flag for 800 ms after the touch, so taps during that window start nothing.
    delay(800)
    adapter.loading.set(false)
}
