package app.location

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope

/**
 * LocationSendAction - Sends a location to the flow channel
 */
class LocationSendAction(
    private val scope: ProducerScope<Location>,
    private val location: Location
) {
    /**
     * Suspends while the channel is full and throws if it is already closed.
     */
    suspend operator fun invoke() {
        scope.channel.send(location)
    }
}
