package app.flow.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The commands of a while-subscribed start (kotlinx's StartedWhileSubscribed.command): START as
 * soon as [subscriptionCount] is above 0, STOP when it drops back to 0. [completion] is the
 * continuation slot of the compiled lambda (unused).
 */
class InnerFlow(
    private val subscriptionCount: StateFlow<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) {
        SharingStarted.WhileSubscribed().command(subscriptionCount)
            .map { command ->
                when (command) {
                    SharingCommand.START -> LoadState.START
                    SharingCommand.STOP -> LoadState.STOP
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> LoadState.STOP_AND_RESET_REPLAY_CACHE
                }
            }
            .collect(collector)
    }
}
