// Name the code uses for ViewBinding's ViewBindings.findChildViewById, as a top-level function.
@file:JvmName("FindChildViewById")

package common

import android.view.View
import androidx.viewbinding.ViewBindings

/** The descendant of [rootView] with [id], or null. */
fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
