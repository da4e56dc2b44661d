package navigation

import android.app.Activity
import org.json.JSONException
import org.json.JSONObject

/**
 * The extra arguments a screen was opened with by a deep link. A deep-linked screen gets its
 * deep-link data (deeplink_data, JSON) as a navigation argument; getScreenArgument reads one value
 * from that data, or, when the data is not JSON, from the intent the activity was opened with for
 * that same link.
 */
object NavigationExtras {
    @JvmStatic
    fun getScreenArgument(activity: Activity, screenKey: String?, name: String): Any? {
        if (screenKey.isNullOrEmpty()) return null
        try {
            val data = JSONObject(screenKey)
            return if (data.has(name) && !data.isNull(name)) data.get(name) else null
        } catch (e: JSONException) {
            val intent = activity.intent ?: return null
            return if (intent.getStringExtra("deeplink_data") == screenKey) intent.extras?.get(name) else null
        }
    }
}
