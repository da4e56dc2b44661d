package utils

import android.content.Context
import android.graphics.drawable.Drawable
import app.ranking.getRankBadgeDrawable
import app.ranking.getRankFrameDrawable

/** The podium's picture frame for a rank (see app.ranking.getRankFrameDrawable). */
fun getFirstBackgroundColor(context: Context, rank: Long?): Drawable? = getRankFrameDrawable(context, rank)

/** The podium's rank badge for a rank (see app.ranking.getRankBadgeDrawable). */
fun getSecondBackgroundColor(context: Context, rank: Long?): Drawable? = getRankBadgeDrawable(context, rank)
