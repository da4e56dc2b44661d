/*
 * Maps each generation id to the hints for one load type, tagged with that id; a newer id cancels
 * the previous generation's hint stream.
 */
package app.cache2

import T0.O_2
import T0.T0_2
import T0.V_2
import T0.X_2
import T0.b0_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

private data class PageLoadCoroutine(
    private val owner: T0_2,
    private val loadType: b0_2
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(generationIds: Flow<Int>): Flow<O_2> {
        // flatMapLatest cancels the older inner flow when a new id arrives, so only the latest
        // generation emits.
        return generationIds.flatMapLatest { generationId ->
            val holder = owner.i
            holder.a.withLock {
                val state = holder.b
                // State X_2.b yields an empty flow; other non-V_2 states become X_2.c, all under
                // the lock.
                if (state.l.n(loadType) == X_2.b) {
                    return@flatMapLatest flowOf<O_2>()
                } else if (state.l.n(loadType) !is V_2) {
                    state.l.R(loadType, X_2.c)
                }
            }
            owner.f.m(loadType)
                // Every generation after the first skips its first hint.
                .drop(if (generationId == 0) 0 else 1)
                .map { hint -> O_2(generationId, hint) }
        }
    }
}
