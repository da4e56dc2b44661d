/*
 * Acts on one LoadState by its ordinal. Ordinal 0 collects upstream into the target and returns
 * only once that completes. Ordinal 2 resets the target, to value unless value is NO_VALUE, and
 * other ordinals do nothing.
 */
package app.flow.internal

public class StateCollector<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val collector: StateTarget<T>,
    @JvmField val value: Any?
) : suspend (LoadState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(mode: LoadState): Unit {
        val ordinal = mode.ordinal
        if (ordinal == 0) {
            upstream.collect(collector)
        } else if (ordinal == 2) {
            if (value === FlowMarkers.NO_VALUE) {
                collector.reset()
            } else {
                collector.resetTo(value as T)
            }
        }
    }
}
