package app.location;

import channels.CoroutineScope;

import concurrency.CoroutineUtils;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import internal.Intrinsics;

import java.util.List;

import collections.CollectionUtils2;

/**
 * Receives fused-location batches. Each batch produces at most one broadcast and one send.
 */
public final class PeriodicLocationCallback extends LocationCallback {
    public final SpotLocationReporter tracker;
    public final CoroutineScope scope;

    public PeriodicLocationCallback(SpotLocationReporter tracker, CoroutineScope scope) {
        super();
        this.tracker = tracker;
        this.scope = scope;
    }

    /** The callback of a location flow: fixes are sent to the flow's producer. */
    public PeriodicLocationCallback(SpotLocationReporter tracker, kotlinx.coroutines.channels.ProducerScope<Location> scope) {
        this(tracker, new ProducerScopeRef(scope));
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onLocationResult(result);
        List<Location> locations = result.getLocations();
        Intrinsics.checkNotNullExpressionValue(locations, "getLocations(...)");
        Location location = (Location) CollectionUtils2.elementOrNull(locations);
        // When the batch yields no location, nothing is broadcast or sent.
        if (location != null) {
            // The broadcast happens synchronously before the send is launched, and is tagged
            // "periodic" with no extra number.
            SpotLocationReporter.broadcastLocation(tracker, location, "periodic", null);
            CoroutineUtils.launch(scope, null, 0, new LocationSendAction(scope, location, null), 3);
        }
    }
}
