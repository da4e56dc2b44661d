/*
 * Decides when upstream is collected into a state target, according to the start mode. IMMEDIATE
 * collects at once, and ON_FIRST_SUBSCRIBER first waits for a match on the target's host scope.
 * Any other mode must be an IndexedMode, whose commands are deduplicated and handed to a
 * StateCollector. Except under IMMEDIATE, collector must be a ScopeHolder, or the cast fails.
 */
package app.flow.internal

import app.flow.FlowWrapper
import app.flow.state.ScopeHolder
import app.util.FlowOps
import kotlinx.coroutines.CoroutineScope

public class ModeSwitchCollector<T>(
    @JvmField val startMode: StartMode,
    @JvmField val upstream: Flow<T>,
    @JvmField val collector: StateTarget<T>,
    @JvmField val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(mode: CoroutineScope): Unit {
        if (startMode === Modes.IMMEDIATE) {
            upstream.collect(collector)
            return
        }
        if (startMode !== Modes.ON_FIRST_SUBSCRIBER) {
            val scope = (collector as ScopeHolder<*>).host()
            val commands = when ((startMode as IndexedMode).index) {
                0 -> FlowWrapper(LoadState.START, 1)
                else -> FlowWrapper(InnerFlow(scope, null))
            }
            FlowOps.collectLatest(FlowOps.distinct(commands), StateCollector(upstream, collector, value))
            return
        }
        // Waits for the first match on the holder's state before collecting upstream.
        val scope = (collector as ScopeHolder<*>).host()
        FlowOps.firstMatching(scope, StateSwitchPolicy(2, null))
        upstream.collect(collector)
    }

}
