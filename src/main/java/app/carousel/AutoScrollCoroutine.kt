package app.carousel

import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits, moves the pager to the next page (wrapping to the first at itemCount), then schedules itself again.
private suspend fun ViewPagerCarouselView.autoScrollCoroutine(
    itemCount: Int?
) {
    delay(elapsedMillis)
    val requiredPosition = viewPager!!.currentItem + 1
    // With itemCount 3, from page 2 the next is 3, which wraps to 0.
    val position = when (requiredPosition) {
        itemCount -> 0
        else -> requiredPosition
    }

    viewPager?.setCurrentItem(
        position,
        true
    )
    // Each pass replaces scrollJob, so cancelling it stops the chain.
    scrollJob = MainScope().launch {
        autoScrollCoroutine(
            itemCount
        )
    }
}

/**
 * The auto-scroll of a carousel as a coroutine body (what CarouselRestartCoroutine launches): waits,
 * moves on one page and schedules itself again (autoScrollCoroutine). The trailing argument is the
 * unused continuation slot.
 */
class AutoScrollCoroutine(
    private val carousel: ViewPagerCarouselView,
    private val itemCount: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        carousel.autoScrollCoroutine(itemCount)
    }
}
