package app.navigation2

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/**
 * The ad-services attribution reporting (androidx.privacysandbox MeasurementManager) under the
 * names the code uses: stringUtils holds the manager's calls, which the suspend helpers of this
 * package run (the status, a source registered with its input event, a trigger).
 */
class LinkRouter(@JvmField val stringUtils: MeasurementCalls) {
    constructor(manager: MeasurementManager) : this(MeasurementCalls(manager))
}

/** The MeasurementManager calls: process = the API status, handleInput = registerSource, route = registerTrigger. */
class MeasurementCalls(private val manager: MeasurementManager) {
    suspend fun process(): Int = manager.getMeasurementApiStatus()

    suspend fun handleInput(uri: Uri, event: InputEvent) = manager.registerSource(uri, event)

    suspend fun route(uri: Uri) = manager.registerTrigger(uri)
}
