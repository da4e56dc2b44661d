/*
 * Obtains device location through the fused location provider. The order is fixed: a permission
 * check, then a location-services check, then a high-accuracy update request whose interval comes
 * from the saved settings. Each refusal reports a LocationError through the callback and returns
 * before any request is made. request wraps requestLocation and sends only a non-null location on
 * to its caller.
 */
package app.location2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.N_2
import androidx.lifecycle.t0_2
import c0.i_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import location.LocationError
import app.tls.PrefsHolder

object LocationUpdates {

    init {
        N_2<Any>()
    }

    fun requestLocation(context: Context, callback: (Location?, LocationError?) -> Unit) {
        // Settings are parsed from the "saathi_settings" preference before the permission checks
        // run.
        val saathiSettingsPref = PrefsHolder.prefs.getString("saathi_settings", null)
        val settings = t0_2.j(
            SaathiSettings::class.java,
            saathiSettingsPref
        )
        val locationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // The request stops only when both the fine and the coarse permission are missing. Either
        // one alone is enough to continue.
        if (i_2.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && i_2.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            callback(null, LocationError.LOCATION_PERMISSION_DISABLED)
            return
        }

        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // On API 28 and above the compat check is used. Older versions count location as on when
        // either the "network" or the "gps" provider is enabled.
        val enabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManagerCompat.isLocationEnabled(lm)
        } else {
            lm.isProviderEnabled("network") || lm.isProviderEnabled("gps")
        }

        if (!enabled) {
            callback(null, LocationError.LOCATION_SERVICE_DISABLED)
            return
        }
        val locationCallback =
            LocationUpdateCallback(settings, callback, locationProviderClient)
        // The settings are parsed a second time here, and this copy alone sets the request
        // interval.
        val saathiSettings = t0_2.j(
            SaathiSettings::class.java,
            PrefsHolder.prefs.getString("saathi_settings", null)
        )
        val request = LocationRequest.create()
        request.interval =
            saathiSettings.getLocationSettings().getLocationCapturingFrequency()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates are delivered on the main looper. They reach the caller through
        // LocationUpdateCallback, which receives the earlier settings, the callback and the
        // client.
        locationProviderClient.requestLocationUpdates(
            request,
            locationCallback,
            Looper.getMainLooper()
        )

    }

    const val NONE: Int = 0

    /**
     * The home screen's location at launch: one fix captured as [requestLocation] does, logged as
     * the app_launch location (a refusal is logged with no coordinates), then given to onLocation.
     */
    fun request(context: Context, onLocation: (Location) -> Unit) {
        // An error passes a null location to LocationTracker and never calls onLocation. If both
        // location and error are null, nothing happens.
        requestLocation(context) { location, error ->
            if (error != null) {
                app.navigation3.LocationTracker.INSTANCE.h(null, error)
            } else if (location != null) {
                app.navigation3.LocationTracker.INSTANCE.h(location, LocationError.LOCATION_AVAILABLE)
                onLocation(location)
            }
        }
    }
}
