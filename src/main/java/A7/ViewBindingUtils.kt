@file:JvmName("ViewBindingUtils")

package A7

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import extensions.bindText as bindOrHide
import extensions.formatAmount as formatRupees
import extensions.loadImage as loadInto
import extensions.setEnabledState as enableWhen
import extensions.setGradientColors as paintGradient
import extensions.setTextSafely
import extensions.setVisible as showWhen

/** The shared view helpers (extensions/ViewExtensions.kt) under the names this package uses. */

fun String?.formatAmount(): String = formatRupees()

fun TextView.showText(text: String?) = setTextSafely(text)

fun TextView.applyText(text: String?) = setTextSafely(text)

fun TextView.bindText(text: String?) = bindOrHide(text)

fun View.setVisible(visible: Boolean) = showWhen(visible)

fun View.setEnabledState(enabled: Boolean) = enableWhen(enabled)

fun TextView.setGradientColors(colors: IntArray) = paintGradient(colors)

fun ImageView.loadUrl(url: String?, circle: Boolean) = loadInto(url, circle)
