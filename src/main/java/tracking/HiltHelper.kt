package tracking

import android.app.Activity
import app.support3.TrackPropertiesCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.JsonUtils

/** Page-view helpers of the referral screen under the name this package uses. */
object HiltHelper {
    /**
     * The screen's configuration carried in its link data (JSON text), as a map; missing or
     * malformed link data gives an empty map.
     */
    @JvmStatic
    fun getRemoteConfig(activity: Activity, linkData: String?): HashMap<String, Any?> =
        JsonUtils.toMapOrEmpty(activity, linkData)

    /**
     * Sends a page-view event in scope: the link data's fields plus properties (which win on a
     * shared key), unless the user opted out of tracking.
     */
    @JvmStatic
    fun trackPageView(
        eventName: String,
        linkData: String?,
        activity: Activity,
        scope: CoroutineScope,
        properties: HashMap<String, Any?>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = TrackPropertiesCoroutine(linkData, activity, properties, eventName, null)
            as suspend CoroutineScope.() -> Unit
        scope.launch(block = block)
    }
}
