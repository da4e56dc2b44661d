/*
 * Runs one delayed auto-scroll step for the home fragment's related list. After the delay it reads
 * the first visible position that the scroll listener last stored. It scrolls one item forward, or
 * back to 0 once that position reaches the limit.
 */
package app.home2

import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HomeAutoScrollCoroutine(
    private val delayMillis: Long,
    private val fragment: HomeFragment,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {
    /** As launched by the response handler; the trailing argument is the unused continuation slot. */
    constructor(
        delayMillis: Long,
        fragment: HomeFragment,
        limit: Int,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(delayMillis, fragment, limit)

    /**
     * The scope argument is not used. Invoking the object just runs run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Positions are read after the delay, so they reflect any scrolling done during the wait.
        delay(delayMillis)
        
        val firstVisiblePosition = fragment.firstVisiblePosition
        val binding = fragment.binding
        
        // With limit 4, a position of 4 or more wraps to 0, while a position of 2 scrolls to 3.
        if (firstVisiblePosition >= limit) {
            binding.relatedList.smoothScrollToPosition(0)
        } else {
            binding.relatedList.smoothScrollToPosition(firstVisiblePosition + 1)
        }
    }
}
