package indicator

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager.findFirstCompletelyVisibleItemPosition under the short name the indicator
 * calls it by; -1 when no item is completely visible.
 */
fun LinearLayoutManager.Z0(): Int = findFirstCompletelyVisibleItemPosition()
