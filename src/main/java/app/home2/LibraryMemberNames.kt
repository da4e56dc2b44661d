package app.home2

import O0.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestBuilder
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardNudgeResponse

/*
 * Library members under the short names the home code calls them by (the names R8 gave them), on
 * the real library classes.
 */

/** LinearLayoutManager.findFirstVisibleItemPosition. */
fun LinearLayoutManager.d1(): Int = findFirstVisibleItemPosition()

/** Glide's RequestBuilder.placeholder(resource id). */
fun <T> RequestBuilder<T>.m(placeholderId: Int): RequestBuilder<T> = placeholder(placeholderId)

/** The leaderboard nudge the nudge sheet was opened with (its navigation argument "data"). */
val i_2<*>.result: LeaderboardNudgeResponse?
    get() = (value as NudgeFragmentArgs).data

/** The tag filter of a stories config: the config itself holds the tags. */
val config.StoriesConfig.filter: config.StoriesConfig
    get() = this
