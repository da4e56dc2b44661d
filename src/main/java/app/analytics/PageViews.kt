package app.analytics

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationExtras
import tracking.HiltHelper

/**
 * Page-view helpers under the names the leaderboard uses: a value of the deep-link data the
 * screen was opened with (route), and a page-view event carrying that data's fields.
 */
fun getNavArgument(activity: Activity, route: String?, name: String): Any? =
    NavigationExtras.getScreenArgument(activity, route, name)

fun logPageView(
    eventName: String,
    route: String?,
    activity: Activity,
    scope: CoroutineScope,
    properties: HashMap<String, Any?>,
) = HiltHelper.trackPageView(eventName, route, activity, scope, properties)
