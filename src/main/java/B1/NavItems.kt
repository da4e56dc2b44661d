package B1

/* The bottom-navigation rule of a screen by its navigation item (see helpers.UiHelpers). */

import com.welrotix.saathi.data.models.others.NavItemName
import helpers.UiHelpers
import loading.LoadingMode

/** The header a screen shows: the home header for a bottom-navigation tab, else the back header. */
fun navItem(item: NavItemName): LoadingMode = UiHelpers.navLoadingMode(item)

/** Whether the screen's item is a bottom-navigation tab, so the bottom navigation stays visible. */
fun isVisible(item: NavItemName): Boolean = UiHelpers.isSelected(item)
