@file:JvmName("NavItemEnabled")

package common

import app.tls.PrefsHolder
import com.google.gson.Gson
import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.response.profile.SaathiSettings

/**
 * Whether a screen that may be a bottom-navigation tab is one for this worker: the stored server
 * settings list navItem among the bottom tabs (then the screen shows the bottom navigation). Without
 * stored settings there are no tabs, so false; see loadingModeFor.
 */
fun isNavItemEnabledFor(navItem: NavItemName): Boolean {
    val json = PrefsHolder.prefs?.getString("saathi_settings", null) ?: return false
    val tabs = runCatching {
        Gson().fromJson(json, SaathiSettings::class.java).navigationItems.bottomNavTabs.toList()
    }.getOrNull() ?: return false
    return tabs.any { it?.id == navItem }
}
