package app.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import app.helpers.HiltHelper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * LocationUpdatesSubscription - Subscribes to location updates
 */
class LocationUpdatesSubscription(
    private val host: SpotLocationReporter,
    private val intervalMs: Long
) : suspend (ProducerScope<Location>) -> Unit {
    /** The subscription as the service builds it (the trailing continuation is not used). */
    constructor(host: SpotLocationReporter, intervalMs: Long, completion: Any?) : this(host, intervalMs)

    /** Runs the subscription as the body of the location flow's producer. */
    override suspend fun invoke(producer: ProducerScope<Location>) = invoke(producer as Any?)

    /**
     * The cast checks only that this is a ProducerScope; its element type is not checked.
     */
    suspend operator fun invoke(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val scope = scope as ProducerScope<Location>
        val context = host.context

        // Check permissions
        if (!HiltHelper.hasLocationPermission(context)) {
            // Logged, and the flow ends without requesting updates.
            Log.e("SPOT SERVICE", "Missing location permission")
            scope.close()
            return
        }

        // Check that a location provider is enabled
        val locationClient = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val gps = locationClient.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationClient.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps && !network) {
            Log.e("SPOT SERVICE", "GPS is disabled")
        }

        // Using the interval as the max delay keeps updates from being batched past one interval.
        val request = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            intervalMs
        ).setMaxUpdateDelayMillis(intervalMs).build()

        val callback = PeriodicLocationCallback(host, scope)
        // Callbacks are delivered on the main looper.
        host.locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())

        // Suspends until the flow is closed, then removes the callback so updates stop.
        scope.awaitClose {
            host.locationClient.removeLocationUpdates(callback)
        }
    }
}
