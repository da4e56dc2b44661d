/*
 * Fills a slider screen from the launching intent's "data" bundle: flags, audio settings and an
 * ordered list of story ids. It loads the widget's stories from the database and keeps only the
 * listed ids, in their order. It then loads the widget's ad configuration and, when ads are
 * enabled, turns the bundled ads into story rows and passes them with the story list to
 * SliderActivity.placeItems. Last, it fills the adapter, records the start page and, once the
 * pager is laid out, jumps to that page and prepares audio for its story.
 */
package app.story

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.ads.toJsonValue
import app.audio.AudioControl
import app.core.SdkConfig
import app.db.dao.AdsConfigCallable
import app.model.StoryEntity
import app.model.AdProvider
import app.model.AudioBehaviour
import app.model.AudioState
import app.model.DynamicField
import app.shared2.TaggedHolder
import app.widget.WidgetConfig
import app.utils.getStories
import com.calbedex.android_sdk.db.StorifymeDatabase
import stories.feed.CalbedexMeAd
import stories.feed.StoryWithSeen
import ads.Story
import com.calbedex.android_sdk.ui.slider.SliderActivity
import org.json.JSONObject

class SliderStoriesLoader(
    private val sliderActivity: SliderActivity
) {

    suspend fun invokeSuspend() {

        // With no intent or no data bundle, nothing is set up and the adapter keeps whatever it
        // already held.
        val intent = sliderActivity.intent ?: return
        val data = intent.getBundleExtra("data") ?: return

        sliderActivity.isReady =
            data.getBoolean("item_mark_as_seen", false)

        // Missing keys default to 0; a start id of 0 that matches no story leaves the pager
        // without a start page.
        val widgetId = data.getLong("widgetId", 0L)
        val startStoryId = data.getLong("id", 0L)
        val widgetConfig = data.getParcelable<WidgetConfig>("widgetConfig")

        val dynamicStories =
            data.getParcelableArray("DYNAMIC_DATA")
                ?.filterIsInstance<DynamicField>()
                ?.toTypedArray()

        val adapter = sliderActivity.sliderAdapter
        adapter.stories = dynamicStories

        // Both audio strings must name constants of AudioBehaviour and AudioState, or valueOf
        // throws IllegalArgumentException; absent keys fall back to the defaults shown.
        val audioBehaviour =
            data.getString("AUDIO_BEHAVIOUR", "APPLY_CHANGE_FOR_SINGLE_STORY")

        val audioDefaultState =
            data.getString("AUDIO_DEFAULT_STATE", "UNMUTED")

        val unmuteOnOutputValueChange =
            data.getBoolean("AUDIO_UNMUTE_ON_OUTPUT_VALUE_CHANGE", true)

        // The current state starts equal to the default state, with an empty item list.
        adapter.audioControl = AudioControl(
            behaviour = AudioBehaviour.valueOf(audioBehaviour),
            defaultState = AudioState.valueOf(audioDefaultState),
            unmuteOnOutputChange = unmuteOnOutputValueChange,
            widgetId = widgetId,
            items = ArrayList(),
            state = AudioState.valueOf(audioDefaultState)
        )

        // Gives the slider's order; an absent array yields no stories at all.
        val storyIds = data.getLongArray("stories")?.toList() ?: emptyList()

        val holder = TaggedHolder(
            widgetId,
            widgetConfig,
            SdkConfig.instance.database
        )

        // Later steps, including the ad DAO lookup, read the database back from the activity's
        // repository, so it must be set here first.
        sliderActivity.storiesRepository = holder

        val allStories =
            (holder.tertiary as StorifymeDatabase).getStoryDao().getStories(widgetId, holder.extra as String?)

        // Keeps the order of storyIds and drops ids not found among the widget's stories; for ids
        // [5, 9, 2] with only 2 and 5 stored, the list is [5, 2].
        val stories = storyIds.mapNotNull { id ->
            allStories.find { it.story.id == id }
        }.toMutableList<StoryWithSeen>()

        // Load the widget's ad configuration.
        val adConfigDao = (sliderActivity.storiesRepository.tertiary as StorifymeDatabase).getWidgetDao()
        // The query declares one bind argument; bindLong uses a 1-based index, so widgetId fills
        // the single placeholder.
        val adsConfigQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM adConfigs WHERE widgetId=?", 1)
        adsConfigQuery.bindLong(1, widgetId)

        // Runs the callable through Room's coroutine helper inside a transaction, with a new
        // cancellation signal.
        val adsConfig =
            CoroutinesRoom.execute(
                adConfigDao.database,
                true,
                CancellationSignal(),
                AdsConfigCallable(adConfigDao, adsConfigQuery)
            )

        // A null config skips all ad handling, and the stories are shown without ads.
        if (adsConfig != null) {

            // The config is kept on the adapter even when ads are disabled.
            adapter.currentStory = adsConfig

            if (adsConfig.enabled) {

                when (adsConfig.provider) {

                    // Custom ads become type 3 StoryEntity rows with widgetId 0 and the ad as JSON
                    // content; putOpt omits null fields. A non-CalbedexMeAd element throws
                    // ClassCastException.
                    AdProvider.CUSTOM -> {

                        // Without a "CUSTOM_ADS" array, placeItems is not called for this
                        // provider.
                        data.getParcelableArray("CUSTOM_ADS")
                            ?.let { ads ->

                                val adsWithSeen = ads.map { ad ->

                                    val json =
                                        JSONObject()
                                            .put("id", (ad as CalbedexMeAd).id)
                                            .put("advertiserName", ad.advertiserName)
                                            .put("creativeType", ad.creativeType.toJsonValue())
                                            .putOpt("videoURL", ad.videoURL)
                                            .putOpt("imageURL", ad.imageURL)
                                            .putOpt("trackingURL", ad.trackingURL)
                                            .put("clickURL", ad.clickURL)
                                            .putOpt("clickThroughCTA", ad.clickThroughCTA)
                                            .put("fullScreenCTA", ad.fullScreenCTA)
                                            .putOpt("adDuration", ad.adDuration)

                                    val story =
                                        StoryEntity(
                                            ad.id, 0L, "", null, ad.advertiserName, null, null, null, null, null,
                                            null, null, null, json.toString(), null, null, null, 3
                                        )

                                    StoryWithSeen(story, null)

                                }.toTypedArray()

                                SliderActivity.placeItems(
                                    sliderActivity,
                                    stories,
                                    adsWithSeen,
                                    adsConfig
                                )
                            }
                    }

                    else -> {

                        // Other providers read "ads" instead; each element must be a Story, or the
                        // cast throws ClassCastException.
                        data.getParcelableArray("ads")
                            ?.let { ads ->

                                val adsWithSeen = ads.map { ad ->

                                    val story =
                                        (ad as Story).let {

                                            // Unlike custom ads, these rows keep the widget's id
                                            // and the ad's own story fields, with null posters
                                            // replaced by empty strings.
                                            StoryEntity(
                                                it.storyId,
                                                widgetId,
                                                "",
                                                it.handle,
                                                it.name,
                                                it.url,
                                                it.live,
                                                it.originalPoster ?: "",
                                                it.resizedPoster ?: "",
                                                it.thumbnail,
                                                it.posterPortrait,
                                                it.posterLandscape,
                                                it.posterSquare,
                                                it.content,
                                                it.published,
                                                it.publishedAt,
                                                it.updatedAt,
                                                it.storyType,
                                            )
                                        }

                                    StoryWithSeen(story, null)

                                }.toTypedArray()

                                SliderActivity.placeItems(
                                    sliderActivity,
                                    stories,
                                    adsWithSeen,
                                    adsConfig
                                )
                            }
                    }
                }
            }
        }

        // Items are replaced rather than appended, so a rerun does not duplicate entries; they
        // take the story list as it stands after the ad step.
        adapter.items.clear()

        if (stories.isNotEmpty()) {
            adapter.items.addAll(stories)
        }

        // This is null when the bundle has no query_params.
        adapter.label = data.getString("query_params")

        // The result is -1 when the start id is not in the list, for example a start id of 0 from
        // a missing key.
        val index =
            stories.indexOfFirst { it.story.id == startStoryId }

        sliderActivity.currentPage.set(index)

        // Move to the starting story once the pager is laid out.
        sliderActivity.viewPager2.post {

            // Reads the stored page back at run time, and skips both the jump and the audio setup
            // when it is -1.
            val currentIndex = sliderActivity.currentPage.get()

            if (currentIndex != -1) {

                // Passing false jumps straight to the page without a scroll animation.
                sliderActivity.setCurrentItem(currentIndex, false)

                // The cast expects the item at the start page to be a StoryWithSeen.
                sliderActivity.prepareAudioSession(
                    (adapter.items[currentIndex] as StoryWithSeen).story
                )
            }
        }
    }
}
