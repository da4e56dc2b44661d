// A flow operator of the stories feed's shared state; the int picks which.
package app.presentation.callbacks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * [kind] 1: the upstream's values without consecutive repeats (distinctUntilChanged), so a shared
 * state does not emit the same value twice in a row.
 */
class StoriesLayoutUtils(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.distinctUntilChanged().collect(collector)
            else -> throw IllegalArgumentException("Unknown flow operator $kind")
        }
    }
}
