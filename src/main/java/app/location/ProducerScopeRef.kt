package app.location

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope

/**
 * The location flow's producer scope under the scope name the location callback stores
 * (channels.CoroutineScope): coroutines launched in it run in the producer's context, and the
 * fixes are sent to [producer].
 */
class ProducerScopeRef(val producer: ProducerScope<Location>) : channels.CoroutineScope {
    override val coroutineContext get() = producer.coroutineContext
}
