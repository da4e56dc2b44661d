package app.location2

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.welrotix.saathi.data.models.others.LocationSettings
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import location.LocationError

/**
 * Captures one good location from the high-accuracy updates that [LocationUpdates] requests: it
 * keeps the most accurate fix seen, and as soon as a fix is within the settings' capture radius,
 * or the settings' number of fixes has arrived, it stops the updates and hands that fix to the
 * callback once.
 */
class LocationUpdateCallback(
    settings: SaathiSettings?,
    private val callback: (Location?, LocationError?) -> Unit,
    private val client: FusedLocationProviderClient,
) : LocationCallback() {
    private val locationSettings = settings?.locationSettings ?: LocationSettings()
    private var fixes = 0
    private var best: Location? = null
    private var delivered = false

    override fun onLocationResult(result: LocationResult) {
        if (delivered) return
        for (location in result.locations) {
            fixes++
            val current = best
            if (current == null || (location.hasAccuracy() && (!current.hasAccuracy() || location.accuracy < current.accuracy))) {
                best = location
            }
        }
        val fix = best ?: return
        val closeEnough = fix.hasAccuracy() && fix.accuracy <= locationSettings.maxLocationRadius
        if (closeEnough || fixes >= locationSettings.maxLocationCaptureTimes) {
            delivered = true
            client.removeLocationUpdates(this)
            callback(fix, null)
        }
    }
}
