package A

/*
 * The look of a leaderboard rank: first, second and third places get gold, silver and bronze,
 * other ranks a plain grey, and no rank (not on the board yet) a light outline.
 */

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

private fun rankColor(rank: Long?): Int = when (rank) {
    1L -> 0xFFF2B705.toInt()
    2L -> 0xFFA7B1BC.toInt()
    3L -> 0xFFCD7F32.toInt()
    null -> 0xFFE0E0E0.toInt()
    else -> 0xFF8A94A6.toInt()
}

/** A ring around the worker's picture in the rank's colour. */
fun rankBackground(context: Context, rank: Long?): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    val width = (3 * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    setStroke(width, rankColor(rank))
}

/** A filled badge in the rank's colour. */
fun rankDrawable(context: Context, rank: Long?): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(rankColor(rank))
}
