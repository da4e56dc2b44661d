package util

import android.content.Context
import android.graphics.Typeface
import app.common.ColorParser

/** Style helpers of the StoriesView's widget theme (see app.common.ColorParser). */
object AppUtils {
    /** dp to px; null stays null. */
    @JvmStatic
    fun dpToPx(dp: Int?): Int? = ColorParser.toPixels(dp)

    /** The color a text names ("#RRGGBB", ...), or null. */
    @JvmStatic
    fun parseColor(value: String): Int? = ColorParser.parseColor(value)

    /** The typeface widget texts are drawn with. */
    @JvmStatic
    fun getFont(context: Context): Typeface = ColorParser.loadFont(context)

    /** The widget title's alignment; the codes are the header align codes (1 left, 2 right, 3 center). */
    enum class Alignment {
        LEFT,
        RIGHT,
        CENTER;

        companion object {
            @JvmStatic
            fun of(code: Int): Alignment = when (code) {
                1 -> LEFT
                2 -> RIGHT
                else -> CENTER
            }
        }
    }
}
