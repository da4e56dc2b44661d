@file:JvmName("ViewBindingUtils")

package app.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import extensions.bindText
import extensions.formatAmount as formatRupees
import extensions.loadImage as loadInto
import extensions.setTextSafely
import extensions.setVisible as showWhen

/** The shared view helpers (extensions/ViewExtensions.kt) under the names this package uses. */

/** Sets the text as given (null as empty), leaving the visibility alone. */
fun setText(view: TextView, text: String?) = view.setTextSafely(text)

/** Shows the text, or hides the view when there is none. */
fun setTextOrGone(view: TextView, text: String?) = view.bindText(text)

fun TextView.setBooleanVisibility(text: String?) = bindText(text)

/** A salary amount as rupees. */
fun formatSalary(amount: String?): String = amount.formatRupees()

fun String?.amountText(): String = formatRupees()

fun ImageView.loadImage(url: String?, circle: Boolean) = loadInto(url, circle)

fun View.setVisible(visible: Boolean) = showWhen(visible)
