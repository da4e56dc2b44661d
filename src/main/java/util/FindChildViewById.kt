// Name the code uses for ViewBindings.findChildViewById, imported as a function.
package util

import android.view.View
import androidx.viewbinding.ViewBindings

fun <T : View> findChildViewById(rootView: View, id: Int): T? =
    ViewBindings.findChildViewById(rootView, id)
