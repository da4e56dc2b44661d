/*
 * Serves three scroll listeners chosen by mode, with target cast per mode. Modes 0 and 1 react
 * when a list becomes idle. They store the settled position on HomeFragment, cancel its pending
 * auto-scroll job, and start a new delayed step if the limit allows. Mode 2 acts on every scroll
 * and recomputes scrollbar values on target. Each mode overrides only one of the two callbacks,
 * and all other mode and callback pairs fall back to the superclass.
 */
package app.home2

import androidx.recyclerview.widget.C_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotix.saathi.presentation.adapters.CenterZoomLayoutManager
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RecyclerScrollListener(private val target: Any, private val mode: Int) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            0 -> {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.d1()
                
                // Only the idle state stores the position and reschedules. Dragging and settling
                // leave the pending job running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val fragment = target as HomeFragment
                    fragment.firstVisiblePosition = firstVisiblePosition
                    // The old job is cancelled before a new one is assigned, so this listener
                    // leaves at most one pending home auto-scroll per fragment.
                    fragment.autoScrollJob?.cancel()
                    val autoScrollLimit = fragment.autoScrollLimit
                    // A limit below 1 turns auto-scroll off, but the position is still stored.
                    if (autoScrollLimit >= 1) {
                        val autoScrollDelay = fragment.autoScrollDelay
                        fragment.autoScrollJob = MainScope().launch {
                            HomeAutoScrollCoroutine(autoScrollDelay, fragment, autoScrollLimit).run()
                        }
                    }
                }
            }
            1 -> {
                super.onScrollStateChanged(recyclerView, newState)
                val centerZoomLayoutManager = recyclerView.layoutManager as CenterZoomLayoutManager
                val currentPosition = centerZoomLayoutManager.d1()
                
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val fragment = target as HomeFragment
                    fragment.currentPosition = currentPosition
                    // The previous leaderboard job is cancelled first, so idle events that follow
                    // one another replace the pending step instead of stacking.
                    fragment.leaderboardScrollJob?.cancel()
                    val leaderboardScrollLimit = fragment.leaderboardScrollLimit
                    // This mode needs a limit of at least 3. Smaller values only store the
                    // position.
                    if (leaderboardScrollLimit >= 3) {
                        val leaderboardScrollDelay = fragment.leaderboardScrollDelay
                        fragment.leaderboardScrollJob = MainScope().launch {
                            LeaderboardAutoScrollCoroutine(leaderboardScrollDelay, fragment, leaderboardScrollLimit).run()
                        }
                    }
                }
            }
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            2 -> {
                // Recomputes which scrollbars are needed and where their thumbs sit
                val storyRecyclerAdapter = target as C_2
                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                val computeVerticalScrollRange = storyRecyclerAdapter.u.computeVerticalScrollRange()
                val t = storyRecyclerAdapter.t
                val c = storyRecyclerAdapter.c
                // v is true only when the vertical range exceeds t and t is at least c. The same
                // rule with s sets w for the horizontal axis.
                storyRecyclerAdapter.v = computeVerticalScrollRange - t > 0 && t >= c
                val computeHorizontalScrollRange = storyRecyclerAdapter.u.computeHorizontalScrollRange()
                val s = storyRecyclerAdapter.s
                storyRecyclerAdapter.w = computeHorizontalScrollRange - s > 0 && s >= c
                val isVerticalScrollBarEnabled = storyRecyclerAdapter.v
                val isHorizontalScrollBarEnabled = storyRecyclerAdapter.w
                if (isVerticalScrollBarEnabled || isHorizontalScrollBarEnabled) {
                    if (isVerticalScrollBarEnabled) {
                        val f = t.toFloat()
                        // For example, with t = 100, an offset of 50 and a range of 400, n = (50 +
                        // 50) × 100 / 400 = 25. m = min(100, 10000 / 400) = 25, using integer
                        // division.
                        val distanceRatio = (f / 2.0f + computeVerticalScrollOffset) * f / computeVerticalScrollRange
                        storyRecyclerAdapter.n = distanceRatio.toInt()
                        storyRecyclerAdapter.m = minOf(t, (t * t) / computeVerticalScrollRange)
                    }
                    // This reads w again, the same value held in isHorizontalScrollBarEnabled.
                    if (storyRecyclerAdapter.w) {
                        val f2 = s.toFloat()
                        val distanceRatio2 = (f2 / 2.0f + computeHorizontalScrollOffset) * f2 / computeHorizontalScrollRange
                        storyRecyclerAdapter.q = distanceRatio2.toInt()
                        storyRecyclerAdapter.p = minOf(s, (s * s) / computeHorizontalScrollRange)
                    }
                    val x = storyRecyclerAdapter.x
                    // d(1) is called only when x is 0 or 1. Other x values are left unchanged.
                    if (x == 0 || x == 1) {
                        storyRecyclerAdapter.d(1)
                    }
                } else if (storyRecyclerAdapter.x != 0) {
                    storyRecyclerAdapter.d(0)
                }
            }
            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }
}
