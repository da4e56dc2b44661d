@file:JvmName("ViewExtensions")

package extensions

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import drawables.DrawablePosition
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * The view and text helpers the screens share. Each behaviour is written once here; the names the
 * callers use for it (bindText, setTextOrGone, showText, loadImage, setVisible, formatAmount ...)
 * lead to it, and the ViewBindingUtils classes of the other packages call these functions.
 */

// ---- text ----

/**
 * Shows text in the view, or hides the view (GONE) when there is no text (null or empty), so an
 * absent field leaves no blank line.
 */
fun TextView.bindText(text: String?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}

/** Sets the text as given, null as empty text; the view's visibility is left alone. */
fun TextView.setTextSafely(text: String?) {
    this.text = text ?: ""
}

/** Sets the text as given, null as empty text; the view's visibility is left alone. */
fun setText(view: TextView, text: String?) = view.setTextSafely(text)

fun TextView.showText(text: String?) = setTextSafely(text)

fun TextView.setupCtaText(text: String?) = setTextSafely(text)

// ---- visibility ----

/** VISIBLE when visible is true, GONE otherwise. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun setVisibility(view: View, visible: Boolean) = view.setVisible(visible)

fun View.visible(visible: Boolean) = setVisible(visible)

fun View.showIf(visible: Boolean) = setVisible(visible)

fun View.setVisibleIf(visible: Boolean) = setVisible(visible)

/** Enables or disables the view (a disabled button takes no clicks and draws its disabled state). */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
}

// ---- amounts ----

/**
 * An amount as rupees with Indian digit grouping: "250000" gives "₹2,50,000", "2500.5" gives
 * "₹2,500.50"; a whole amount has no decimals. Text that is not a number (including the text
 * "null" that a missing amount turns into) is shown after the rupee sign as it is.
 */
fun String?.formatAmount(): String {
    val amount = this?.trim()?.toBigDecimalOrNull() ?: return RUPEE + this
    return RUPEE + groupIndian(amount)
}

@JvmName("formatAmountOf")
fun formatAmount(amount: String?): String = amount.formatAmount()

fun formatIndianCurrency(amount: String?): String = amount.formatAmount()

fun String?.asRupee(): String = formatAmount()

/** The amount as rupees, rendered from HTML text (so markup in it is applied). */
@Suppress("DEPRECATION")
fun fromHtml(amount: String?): Spanned = Html.fromHtml(amount.formatAmount())

private const val RUPEE = "\u20B9"

private fun groupIndian(amount: BigDecimal): String {
    val negative = amount.signum() < 0
    var value = amount.abs()
    val whole = value.stripTrailingZeros().scale() <= 0
    value = if (whole) value.setScale(0, RoundingMode.HALF_UP) else value.setScale(2, RoundingMode.HALF_UP)
    val plain = value.toPlainString()
    val dot = plain.indexOf('.')
    val integer = if (dot >= 0) plain.substring(0, dot) else plain
    val fraction = if (dot >= 0) plain.substring(dot) else ""
    // The last three digits form one group; the digits before them go in pairs: 12,34,56,789.
    val grouped = StringBuilder()
    if (integer.length <= 3) {
        grouped.append(integer)
    } else {
        val head = integer.substring(0, integer.length - 3)
        val firstPair = head.length % 2
        if (firstPair > 0) {
            grouped.append(head, 0, firstPair)
        }
        var i = firstPair
        while (i < head.length) {
            if (grouped.isNotEmpty()) {
                grouped.append(',')
            }
            grouped.append(head, i, i + 2)
            i += 2
        }
        grouped.append(',').append(integer, integer.length - 3, integer.length)
    }
    return (if (negative) "-" else "") + grouped + fraction
}

// ---- images ----

/**
 * Loads the image at url into the view with Glide, cropped to a circle when circle is true. A
 * missing url clears the view.
 */
fun ImageView.loadImage(url: String?, circle: Boolean) {
    val request = Glide.with(this).load(url)
    if (circle) {
        request.circleCrop().into(this)
    } else {
        request.into(this)
    }
}

fun setImageView(view: ImageView, url: String?, circle: Boolean) = view.loadImage(url, circle)

fun ImageView.load(url: String?, circle: Boolean) = loadImage(url, circle)

/**
 * Puts the image at url next to the text, widthDp x heightDp in size, on the given side. The
 * image arrives asynchronously; a missing url leaves the text's drawables as they are.
 */
fun TextView.setDrawable(
    context: Context,
    url: String?,
    widthDp: Int,
    heightDp: Int,
    position: DrawablePosition,
) {
    if (url.isNullOrEmpty()) {
        return
    }
    val density = context.resources.displayMetrics.density
    val width = (widthDp * density).toInt()
    val height = (heightDp * density).toInt()
    val textView = this
    Glide.with(context).load(url).into(object : CustomTarget<Drawable>(width, height) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            resource.setBounds(0, 0, width, height)
            val current = textView.compoundDrawables
            when (position) {
                DrawablePosition.LEFT -> textView.setCompoundDrawables(resource, current[1], current[2], current[3])
                DrawablePosition.TOP -> textView.setCompoundDrawables(current[0], resource, current[2], current[3])
                DrawablePosition.RIGHT -> textView.setCompoundDrawables(current[0], current[1], resource, current[3])
                DrawablePosition.BOTTOM -> textView.setCompoundDrawables(current[0], current[1], current[2], resource)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}

@JvmName("setDrawableOf")
fun setDrawable(
    view: TextView,
    context: Context,
    url: String?,
    widthDp: Int,
    heightDp: Int,
    position: DrawablePosition,
) = view.setDrawable(context, url, widthDp, heightDp, position)

// ---- gradients ----

/**
 * Paints the text with a left-to-right gradient through colors, across the view's width (or the
 * text's width while the view is not laid out yet).
 */
fun TextView.setGradientColors(colors: IntArray) {
    val width = if (width > 0) width.toFloat() else paint.measureText(text.toString())
    paint.shader = LinearGradient(0f, 0f, width.coerceAtLeast(1f), 0f, colors, null, Shader.TileMode.CLAMP)
    invalidate()
}

fun setTextColorGradient(view: TextView, colors: IntArray) = view.setGradientColors(colors)

fun TextView.applyGradient(colors: IntArray) = setGradientColors(colors)

fun TextView.setGradientBackground(colors: IntArray) = setGradientColors(colors)
