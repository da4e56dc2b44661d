package app.ui.view

import android.view.View
import android.view.ViewGroup
import app.viewgroup.ChildViewIterator
import kotlin.sequences.SequenceScope

// Yields the view itself, then every view below it when it is a ViewGroup.
internal suspend fun SequenceScope<View>.yieldChildViews(view: View) {
    yield(view)
    if (view is ViewGroup) {
        // Descendants come from the tree iterator after the view itself, so each view is yielded
        // once.
        yieldAll(ViewTreeIterator(ChildViewIterator(view, 1)))
    }
}
