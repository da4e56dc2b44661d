package styleutils

import app.common.ColorParser

/** Unit helpers the widget theme uses: dp to px, and the number at the start of a size text. */
object StyleParser {
    /** dp to px on this device; null stays null. */
    @JvmStatic
    fun toPixels(dp: Int?): Int? = ColorParser.toPixels(dp)

    /** The leading number of a size such as "12px" or "50%", or null when there is none. */
    @JvmStatic
    fun parseNumber(value: String): Int? = ColorParser.parseNumber(value)
}
