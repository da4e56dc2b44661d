package app.navigation3

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView

/*
 * The bottom bar's badge calls under the short names the bar rebuild uses: a = getOrCreateBadge,
 * j = setVisible, i = setNumber.
 */

internal fun BottomNavigationView.a(menuItemId: Int): BadgeDrawable = getOrCreateBadge(menuItemId)

internal fun BadgeDrawable.j(visible: Boolean) {
    isVisible = visible
}

internal fun BadgeDrawable.i(number: Int) {
    this.number = number
}
