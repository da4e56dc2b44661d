package app.location

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope

/**
 * LocationSendAction - Sends a location to the flow channel
 */
class LocationSendAction(
    private val scope: ProducerScope<Location>,
    private val location: Location
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The action as the location callback builds it: scope is the flow's producer scope
     * ([ProducerScopeRef]); the trailing continuation is not used.
     */
    constructor(scope: channels.CoroutineScope, location: Location, completion: Any?) :
        this((scope as ProducerScopeRef).producer, location)

    /** Runs the send as the body of a coroutine launched in the producer scope. */
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Suspends while the channel is full and throws if it is already closed.
     */
    suspend operator fun invoke() {
        scope.channel.send(location)
    }
}
