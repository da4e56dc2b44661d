package app.ui.view

import android.view.View
import android.view.ViewGroup
import app.viewgroup.ChildViewIterator

/**
 * Depth-first walk below a view group (androidx core's TreeIterator over the children): each
 * view from the root iterator is returned, followed by everything below it when it is a view
 * group.
 */
class ViewTreeIterator(rootIterator: Iterator<View>) : Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()
    private var iterator: Iterator<View> = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val item = iterator.next()
        if (item is ViewGroup && item.childCount > 0) {
            stack.add(iterator)
            iterator = ChildViewIterator(item, 1)
        } else {
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}
