package app.navmenu

import com.welrotix.saathi.data.models.others.NavMenuItem
import menu.getMenuId

/** The graph a navigation tab opens, for Java callers (the deep-link router). */
object NavMenuDestinations {
    /** The id of the tab's nested graph in the home graph (the same id as its menu item). */
    @JvmStatic
    fun destinationIdOf(item: NavMenuItem): Int = item.getMenuId()
}
