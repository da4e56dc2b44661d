package app.ui.binding

import android.widget.TextView
import extensions.bindText as bindOrHide

/** The shared text helper (extensions/ViewExtensions.kt) under the name this package uses. */
object ViewBindingUtils {
    /** Shows the text, or hides the view when there is none. */
    @JvmStatic
    fun bindText(view: TextView, text: String?) = view.bindOrHide(text)
}
