package app.ui.extensions

import android.widget.ImageView
import android.widget.TextView
import extensions.bindText as bindOrHide
import extensions.loadImage as loadInto

/** The shared view helpers (extensions/ViewExtensions.kt) under the names this package uses. */

fun TextView.bindText(text: String?) = bindOrHide(text)

fun ImageView.loadImage(url: String?, circle: Boolean) = loadInto(url, circle)
