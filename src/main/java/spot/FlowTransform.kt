package spot

import android.location.Location
import android.util.Log

/**
 * The location service's step for each fix of its flow (kotlinx onEach). The fix has already
 * been broadcast to the app when it reaches the flow, so this step only logs it. kind tells the
 * steps of the service apart (2 = each location).
 */
class FlowTransform(private val kind: Int, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val location = value as? Location ?: return
        Log.d("SPOT SERVICE", "Location update (${location.latitude}, ${location.longitude}) accuracy ${location.accuracy}")
    }
}
