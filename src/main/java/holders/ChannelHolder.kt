package holders

import android.util.Log

/**
 * What the location service does with a failure of its location flow: it is logged, and the
 * flow ends (the service keeps running and a new start command starts a new flow).
 */
class ChannelHolder(completion: Any?) {
    fun handle(error: Throwable) {
        Log.e("SPOT SERVICE", "Location updates stopped", error)
    }
}
