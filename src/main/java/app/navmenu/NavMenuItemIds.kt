package app.navmenu

import com.welrotix.saathi.data.models.others.NavMenuItem
import menu.getIconRes
import menu.getMenuId

/**
 * Other names the code uses for the tab lookups of menu.NavMenuItems: the menu item id (also the
 * id of the tab's graph) and the tab icon.
 */
fun NavMenuItem.toMenuId(): Int = getMenuId()

fun NavMenuItem.toIconRes(): Int = getIconRes()
