@file:JvmName("LoadingModes")

package common

import app.tls.PrefsHolder
import com.google.gson.Gson
import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import loading.LoadingMode

/**
 * The header for a screen that can be either a bottom-navigation tab or a page reached by
 * navigation, depending on the server settings: when the stored settings list navItem among the
 * bottom tabs the screen is a tab and shows the home header (SMARTSTAFF), otherwise it shows the
 * back header (NAVIGATION). Without stored settings there are no tabs, so NAVIGATION.
 */
fun loadingModeFor(navItem: NavItemName): LoadingMode {
    val json = PrefsHolder.prefs?.getString("saathi_settings", null) ?: return LoadingMode.NAVIGATION
    // Gson fills fields without running the constructor, so a stored value without navigation
    // items reads as null here rather than as the empty default.
    val tabs = runCatching {
        Gson().fromJson(json, SaathiSettings::class.java).navigationItems.bottomNavTabs.toList()
    }.getOrNull() ?: return LoadingMode.NAVIGATION
    val isTab = tabs.any { it?.id == navItem }
    return if (isTab) LoadingMode.SMARTSTAFF else LoadingMode.NAVIGATION
}
