package app.ranking

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import kotlin.math.roundToInt

/*
 * The backgrounds of a ranked worker on the leaderboard podium and rows: gold, silver and bronze
 * for the first three ranks, a plain grey for any other rank; an unranked (empty) place gets none.
 */

private fun rankColor(rank: Long): Int = when (rank) {
    1L -> Color.parseColor("#F5B301")
    2L -> Color.parseColor("#A7B1BC")
    3L -> Color.parseColor("#C9773B")
    else -> Color.parseColor("#D6D9DE")
}

/** The round rank badge: filled with the rank's colour. */
fun getRankBadgeDrawable(context: Context, rank: Long?): Drawable? {
    if (rank == null) return null
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(rankColor(rank))
    }
}

/** The frame around the worker's picture: a ring in the rank's colour. */
fun getRankFrameDrawable(context: Context, rank: Long?): Drawable? {
    if (rank == null) return null
    val width = (3 * context.resources.displayMetrics.density).roundToInt()
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.WHITE)
        setStroke(width, rankColor(rank))
    }
}
