package deeplink

import android.app.Activity
import navigation.NavigationExtras

/**
 * One value of the deep-link data a screen was opened with (its deeplink_data argument, JSON), or
 * of the activity's intent for that link; null when the screen was not deep-linked or the value is
 * absent. See NavigationExtras.getScreenArgument.
 */
fun Activity.safeGet(deeplinkData: String?, name: String): Any? =
    NavigationExtras.getScreenArgument(this, deeplinkData, name)
