// A size dimension of a known number of pixels.
package app.layout

import app.text.StringUtils

class PixelDimension(@JvmField val px: Int) : StringUtils() {
    init {
        require(px > 0) { "px must be > 0." }
    }

    override fun equals(other: Any?): Boolean = other is PixelDimension && other.px == px

    override fun hashCode(): Int = px

    override fun toString(): String = px.toString()
}
