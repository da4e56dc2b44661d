/*
 * Runs one delayed auto-scroll step for the home fragment's feed list. After the delay it reads
 * currentPosition, which the scroll listener stores, and moves one item forward. Once the position
 * reaches the limit it wraps to item 0.
 */
package app.home2

import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LeaderboardAutoScrollCoroutine(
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
     * The coroutine scope is not read. Invoking the object runs run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(delayMillis)
        
        // currentPosition is read only after the delay, so any scroll that settled during the wait
        // is taken into account.
        val currentPosition = fragment.currentPosition
        val binding = fragment.binding
        
        // With limit 5, position 5 goes back to 0, and position 3 advances to 4.
        if (currentPosition >= limit) {
            binding.feedList.smoothScrollToPosition(0)
        } else {
            binding.feedList.smoothScrollToPosition(currentPosition + 1)
        }
    }
}
