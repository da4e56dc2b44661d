package app.viewgroup

import android.view.View
import android.view.ViewGroup

/**
 * Iterator over the direct children of a view group, in child order (androidx core's
 * ViewGroup.iterator()); remove() removes the child last returned. kind is the merged-lambda
 * selector the code passes (1); it does not change the walk.
 */
class ChildViewIterator(private val group: ViewGroup, private val kind: Int) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() = group.removeViewAt(--index)
}
