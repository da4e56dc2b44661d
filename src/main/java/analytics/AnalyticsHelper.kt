package analytics

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationExtras
import tracking.HiltHelper

/**
 * Page-view helpers under the name the tier screen uses: a value of the deep-link data the screen
 * was opened with (for example its source_screen), and a page-view event carrying that data's
 * fields plus the given properties.
 */
object AnalyticsHelper {
    @JvmStatic
    fun getSourceScreenFromHome(activity: Activity, route: String?, name: String): Any? =
        NavigationExtras.getScreenArgument(activity, route, name)

    @JvmStatic
    fun trackEvent(
        eventName: String,
        route: String?,
        activity: Activity,
        scope: CoroutineScope,
        properties: HashMap<String, Any?>,
    ) = HiltHelper.trackPageView(eventName, route, activity, scope, properties)
}
