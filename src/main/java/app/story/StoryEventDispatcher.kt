/*
 * Routes one story event from the web bridge, chosen by its event-type string, to a listener
 * callback, to Mixpanel analytics or to navigation on the hosting activity. The class is itself a
 * suspend function value taking a CoroutineScope, and invoke only calls dispatch. The analytics
 * branches read the flag, variant and source screen from SdkConfig's analytics listener, which
 * must be a StoryFailTracker. They then flatten the event JSON into a property map. The navigation
 * branches cast the listener to StoryActionHandler and use its type to decide whether the target
 * is a HandlerActivity or a SliderActivity.
 */
package app.story

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.helper.HiltHelper
import app.navigation3.StoryFailTracker
import app.sdk.SdkConfig
import app.util3.SharedUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calbedex.android_sdk.ui.slider.HandlerActivity
import com.calbedex.android_sdk.ui.slider.SliderActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import stories.feed.StoryWithSeen
import org.json.JSONObject

class StoryEventDispatcher(private val eventType: String?, private val listener: StoryJsBridge, private val json: JSONObject) :
    suspend (CoroutineScope) -> Unit {

    /** For the bridge, which passes the (unused) continuation slot too. */
    constructor(eventType: String?, listener: StoryJsBridge, json: JSONObject, completion: Any?) : this(eventType, listener, json)

    /** Run in the bridge's main-thread scope. */
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored, and dispatch runs to completion on the thread that calls
        // invoke; only STORY_SEEN starts further coroutine work.
        dispatch()
    }

    /**
     * A null or unrecognized eventType falls to the else branch and reaches no listener, activity
     * or tracker. JSON errors thrown inside a branch, such as a missing key passed to get,
     * propagate out of this method.
     */
    fun dispatch() {
        when (eventType) {
            "STORY_LOADED" -> listener.onShare(json)

            "AD_LOADED" -> listener.onStoryClosed(json)

            "AD_FAILED" -> listener.onStoryOpened(json)

            "STORY_SLIDE_OPEN" -> listener.onPause(json)

            "STORY_ANALYTICS_EVENT" -> {
                // If "data" is absent nothing is tracked. If it is present but not an object,
                // getJSONObject throws a JSONException.
                val eventData = if (json.has("data")) json.getJSONObject("data") else null
                if (eventData != null) {
                    val action = if (eventData.has("action")) eventData.getString("action") else null
                    if (action != null) {
                        // Without an action string nothing is tracked. The analytics listener is
                        // read fresh from the shared SdkConfig on every event.
                        val config = SdkConfig.instance
                        val tracker = config.analyticsListener
                        if (tracker != null) {
                            // The cast throws a ClassCastException if the registered analytics
                            // listener is any other type, so only StoryFailTracker listeners are
                            // supported here.
                            val provider = tracker as StoryFailTracker
                            val flag = provider.flag
                            val kind = provider.variant
                            val sourceScreen = provider.sourceScreen
                            // Variant 0 and every other variant build the same properties, except
                            // that variant 0 also sends total_slide_duration.
                            when (kind) {
                                0 -> {
                                    // The event object is serialized back to a string and parsed
                                    // by HiltHelper into a map, so missing keys later read as
                                    // null.
                                    val data: HashMap<String, Any?> = HiltHelper.jsonToMap(null, eventData.toString())

                                    var dataMap: HashMap<String, Any?> = HashMap()
                                    // "value" holds a nested JSON object unless it is a plain number
                                    if (data["value"] != null && data["value"] !is Int) {
                                        // If parsing fails, the exception is recorded in
                                        // Crashlytics and dataMap stays empty. The slide fields
                                        // are then sent as null instead of aborting the event; for
                                        // example, a value of 5 is an Int, parsing is skipped, and
                                        // slide_index is null.
                                        try {
                                            dataMap = HiltHelper.jsonToMap(null, data["value"].toString())
                                        } catch (e_: Exception) {
                                            FirebaseCrashlytics.getInstance().recordException(e_)
                                        }
                                    }

                                    // Keys absent from the event are still sent, with null values.
                                    // from_file_upload carries the tracker's flag unchanged.
                                    val importedProps = hashMapOf(
                                        "screen_name" to "story_page",
                                        "story_event_type" to action,
                                        "source_screen" to sourceScreen,
                                        "uid" to data["uid"],
                                        "story_name" to data["story_name"],
                                        "story_id" to data["story_id"],
                                        "slide_name" to data["slide_name"],
                                        "name" to data["name"],
                                        "env" to data["env"],
                                        "slide_index" to dataMap["slide"],
                                        "slide_id" to dataMap["slide_id"],
                                        "time_on_slide" to dataMap["time_on_slide"],
                                        "total_slide_duration" to dataMap["total_slide_duration"],
                                        "from_file_upload" to flag
                                    )
                                    SharedUtils.getApplication().mixpanel.trackMap("saathi_story_view_event", importedProps)
                                }

                                else -> {
                                    // The same flattening as in variant 0: the event object is
                                    // re-serialized and parsed into a map.
                                    val data: HashMap<String, Any?> = HiltHelper.jsonToMap(null, eventData.toString())

                                    var dataMap: HashMap<String, Any?> = HashMap()
                                    // "value" holds a nested JSON object unless it is a plain number
                                    if (data["value"] != null && data["value"] !is Int) {
                                        // A parse failure is recorded and leaves dataMap empty, so
                                        // slide_index, slide_id and time_on_slide are sent as
                                        // null.
                                        try {
                                            dataMap = HiltHelper.jsonToMap(null, data["value"].toString())
                                        } catch (e_: Exception) {
                                            FirebaseCrashlytics.getInstance().recordException(e_)
                                        }
                                    }

                                    // Differs from the variant 0 map only in leaving out
                                    // total_slide_duration.
                                    val importedProps = hashMapOf(
                                        "screen_name" to "story_page",
                                        "story_event_type" to action,
                                        "source_screen" to sourceScreen,
                                        "uid" to data["uid"],
                                        "story_name" to data["story_name"],
                                        "story_id" to data["story_id"],
                                        "slide_name" to data["slide_name"],
                                        "name" to data["name"],
                                        "env" to data["env"],
                                        "slide_index" to dataMap["slide"],
                                        "slide_id" to dataMap["slide_id"],
                                        "time_on_slide" to dataMap["time_on_slide"],
                                        "from_file_upload" to flag
                                    )
                                    SharedUtils.getApplication().mixpanel.trackMap("saathi_story_view_event", importedProps)
                                }
                            }
                        }
                    }
                }
            }

            "STORY_ACTION" -> {
                val data = if (json.has("data")) json.getJSONObject("data") else null
                // JSONObject.opt returns null when "type" is absent, and getJSONObject
                // throws when "data" is not an object.
                if (data != null && data.opt("type") == "SHARE_STORY") {
                    // A SHARE_STORY action without a nested "data" object is not treated as a
                    // share; it falls through to action tracking below.
                    val nested = if (data.has("data")) data.getJSONObject("data") else null
                    if (nested != null) {
                        // get throws if "url" is missing, and the cast throws if the value is not
                        // a string.
                        val url = nested.get("url") as String
                        // Only an Int id is accepted: an id of 42 becomes 42L, while a string "42"
                        // or a value too large for Int gives 0L.
                        val storyId = (nested.get("id") as? Int)?.toLong() ?: 0L
                        val handler = listener as StoryActionHandler
                        // Only handler type 1 opens the share sheet. Other types do nothing, yet
                        // still return below.
                        when (handler.type) {
                            1 -> {
                                val sendIntent = Intent(Intent.ACTION_SEND)
                                sendIntent.setType("text/plain")
                                sendIntent.putExtra(Intent.EXTRA_TEXT, url)
                                val activity = handler.target as SliderActivity
                                // The chooser gets a null title, so the platform's default chooser
                                // title is used.
                                activity.startActivity(Intent.createChooser(sendIntent, null))
                                val itemList = activity.sliderAdapter.items
                                // Every adapter item is cast to StoryWithSeen, and the first whose
                                // story id equals the shared id is taken. An id that fell back to
                                // 0 matches only a story with id 0.
                                val seenStoryItem = itemList.find { (it as StoryWithSeen).story.id == storyId }
                                if (seenStoryItem != null) {
                                    SdkConfig.instance
                                }
                            }
                        }
                        // Returning here means a completed share is never sent to analytics as a
                        // story action.
                        return
                    }
                }
                // fall through to sub-type check
                val actionData = if (json.has("data")) json.getJSONObject("data") else null
                // If "data" is absent or has no "type", no action is tracked.
                if (actionData != null) {
                    val actionType = if (actionData.has("type")) actionData.getString("type") else null
                    if (actionType != null) {
                        val cfgAction = SdkConfig.instance
                        val trackerAction = cfgAction.analyticsListener
                        if (trackerAction != null) {
                            // As with analytics events, this throws a ClassCastException if the
                            // registered listener is not a StoryFailTracker.
                            val providerAction = trackerAction as StoryFailTracker
                            val kindAction = providerAction.variant
                            val flagAction = providerAction.flag
                            val sourceAction = providerAction.sourceScreen
                            // Both variants send identical action properties.
                            when (kindAction) {
                                0 -> {
                                    val raw = HiltHelper.jsonToMap(null, actionData.toString())
                                    // The inner "data" value is turned back into text with
                                    // String.valueOf and parsed into its own map. id, value,
                                    // buttonType and the two tuple fields come from that inner
                                    // map.
                                    val innerData = HiltHelper.jsonToMap(null, java.lang.String.valueOf(raw["data"]))
                                    val actionProps = hashMapOf(
                                        "screen_name" to "story_page",
                                        "story_action_type" to actionType,
                                        "id" to innerData["id"],
                                        "value" to innerData["value"],
                                        "buttonType" to innerData["buttonType"],
                                        "tupleOne" to innerData["tupleOne"],
                                        "tupleTwo" to innerData["tupleTwo"],
                                        "source_screen" to sourceAction,
                                        "from_file_upload" to flagAction
                                    )
                                    SharedUtils.getApplication().mixpanel.trackMap("saathi_story_view_action", actionProps)
                                }

                                else -> {
                                    val raw2 = HiltHelper.jsonToMap(null, actionData.toString())
                                    val innerData2 = HiltHelper.jsonToMap(null, java.lang.String.valueOf(raw2["data"]))
                                    // The same property set as in variant 0, built from the inner
                                    // data map.
                                    val actionProps2 = hashMapOf(
                                        "screen_name" to "story_page",
                                        "story_action_type" to actionType,
                                        "id" to innerData2["id"],
                                        "value" to innerData2["value"],
                                        "buttonType" to innerData2["buttonType"],
                                        "tupleOne" to innerData2["tupleOne"],
                                        "tupleTwo" to innerData2["tupleTwo"],
                                        "source_screen" to sourceAction,
                                        "from_file_upload" to flagAction
                                    )
                                    SharedUtils.getApplication().mixpanel.trackMap("saathi_story_view_action", actionProps2)
                                }
                            }
                        }
                    }
                }
            }

            "STORY_MUTED" -> listener.onPlay(json)

            "STORY_UNMUTED" -> listener.onNavigate(json)

            "STORY_CLOSED" -> {
                // Closing goes through the back-press dispatcher for type 0 and through
                // finish-after-transition for any other type. A target of a different class makes
                // the cast throw.
                val handler = listener as StoryActionHandler
                when (handler.type) {
                    0 -> (handler.target as HandlerActivity).onBackPressedDispatcher.onBackPressed()
                    
                    else -> (handler.target as SliderActivity).supportFinishAfterTransition()
                }
            }

            "OPEN_NEXT_STORY" -> listener.onFinish()

            "OPEN_PREV_STORY" -> {
                // For type 0 the previous-story request is treated as a back press.
                val handler = listener as StoryActionHandler
                when (handler.type) {
                    0 -> (handler.target as HandlerActivity).onBackPressedDispatcher.onBackPressed()

                    else -> {
                        val activity = handler.target as SliderActivity
                        // currentPage is an atomic counter shared with the activity. At page 0 or
                        // below the slider is left through back press; otherwise the counter is
                        // decremented before scrolling. For example, page 2 becomes 1 and the
                        // pager animates to item 1.
                        if (activity.currentPage.get() <= 0) {
                            activity.onBackPressedDispatcher.onBackPressed()
                        } else {
                            activity.viewPager2.setCurrentItem(activity.currentPage.decrementAndGet(), true)
                        }
                    }
                }
            }

            "STORY_SEEN" -> {
                // Only handler type 1 records seen stories, and nothing happens while the activity
                // reports it is not ready.
                val handler = listener as StoryActionHandler
                when (handler.type) {
                    1 -> {
                        val activity = handler.target as SliderActivity
                        if (!activity.isReady) return
                        json.toString()
                        // Both ids must be present as numbers; if either key is absent nothing is
                        // launched, and a non-numeric value makes getLong throw.
                        val widgetId = if (json.has("widget")) json.getLong("widget") else null
                        val storyId2 = if (json.has("story")) json.getLong("story") else null
                        if (widgetId != null && storyId2 != null) {
                            // The marker runs in the activity's lifecycleScope, so it is cancelled
                            // if the activity is destroyed before it finishes.
                            activity.lifecycleScope.launch {
                                // The story is marked seen for its widget and tag set, and the
                                // widgets on screen show it as seen.
                                SeenStoryMarker(widgetId, storyId2, activity).invokeSuspend()
                            }
                        }
                    }
                }
            }

            else -> json.toString()
        }
    }
}
