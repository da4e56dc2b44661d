package util

import androidx.core.text.HtmlCompat

/** Text from the server that may carry simple HTML (bold, line breaks) as styled text; null stays null. */
fun String?.toSpannableText(): CharSequence? =
    this?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
