/*
 * Records that one story in a widget was seen. It stores a seen row built from the widget id, the
 * story id and the repository's extra value as tags. It then finds the matching story in each
 * registered view's adapter, sets its seenAt to the current time and refreshes that adapter.
 */
package app.story

import app.model.SeenEntity
import app.registry.StoriesViewRegistry
import com.calbedex.android_sdk.ui.slider.SliderActivity
import java.util.Date
import app.utils.insertSeen
import com.calbedex.android_sdk.db.StorifymeDatabase

class SeenStoryMarker(
    private val widgetId: Long,
    private val storyId: Long,
    private val activity: SliderActivity
) {

    suspend fun invokeSuspend() {

        val helper = activity.storiesRepository

        // A null extra becomes an empty tag string, and the adapter lookup below compares tags
        // against that same string.
        val seen =
            SeenEntity(
                widgetId,
                storyId,
                helper.extra as String? ?: "",
            )

        (activity.storiesRepository.tertiary as StorifymeDatabase).getStoryDao().insertSeen(seen)

        /**
         * Notify registered StoriesViews that a story has been seen.
         */
        StoriesViewRegistry.views.forEach { view ->

            val adapter = view.storiesAdapter

            // A story matches only when its id, widget id and tags all equal the stored row; with
            // no match the result is -1 and that view is left unchanged.
            val index = adapter.stories.indexOfFirst {
                it.story.id == seen.storyId &&
                        it.story.widgetId == seen.widgetId &&
                        it.story.tags == seen.tags
            }

            if (index > -1 && index < adapter.stories.size) {

                val story = adapter.stories[index]

                story.seenAt = Date()

                // Removing and reinserting at the same index keeps the list order while the
                // updated object stays in its slot.
                adapter.stories.removeAt(index)
                adapter.stories.add(index, story)

                adapter.notifyDataSetChanged()
            }
        }
    }
}
