package extensions

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import drawables.DrawablePosition

/** The shared view helpers (ViewExtensions.kt) under the ViewBindingUtils name, for static calls. */
object ViewBindingUtils {
    @JvmStatic
    fun bindText(view: TextView, text: String?) = view.bindText(text)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun formatAmount(amount: String?): String = amount.formatAmount()

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, circle: Boolean) = view.loadImage(url, circle)

    @JvmStatic
    fun setCompoundImage(
        view: TextView,
        context: Context,
        url: String?,
        widthDp: Int,
        heightDp: Int,
        position: DrawablePosition,
    ) = view.setDrawable(context, url, widthDp, heightDp, position)
}
