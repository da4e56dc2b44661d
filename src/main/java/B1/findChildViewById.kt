// Name the code uses for ViewBindings.findChildViewById, imported as a function (B1.f_2.d0).
package B1

import android.view.View

fun findChildViewById(rootView: View, id: Int): View? = f_2.d0<View>(rootView, id)
