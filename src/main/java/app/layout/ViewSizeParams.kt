// What a view's load size is measured from: the view, and whether its padding is taken off.
package app.layout

import android.view.View

class ViewSizeParams(@JvmField val view: View, @JvmField val addPadding: Boolean)
