package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.trackLocation
import com.welrotix.saathi.data.models.requests.TrackLocationRequest
import com.welrotix.saathi.presentation.activities.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import models.LocationBroadcastData

/**
 * Receives the location service's fixes (SPOT_LOCATION_UPDATE, extra "DATA") and sends each to
 * the server as a location report, through the home screen's view model. The application holds
 * and registers it while the home screen lives; fixes that arrive after that screen is gone are
 * not sent.
 */
class SpotUpdateReceiver(private val activity: HomeActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION) return
        val data = readData(intent) ?: return
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val request = TrackLocationRequest(data.latitude, data.longitude, data.source, data.extra)
        val model = activity.viewModel
        model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
            trackLocation(model, request)
        }
    }

    private fun readData(intent: Intent): LocationBroadcastData? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_DATA, LocationBroadcastData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_DATA) as? LocationBroadcastData
        }

    companion object {
        const val ACTION = "SPOT_LOCATION_UPDATE"
        const val EXTRA_DATA = "DATA"
    }
}
