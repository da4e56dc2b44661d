package app.location;

import runtime.ObjectRef;

import support.HiltHelper;

import models.LocationBroadcastData;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import app.navigation.SelectionResultHandler;
import app.navigation3.ResultForwarder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;

public final class SpotLocationReporter {
    public final Context context;
    public final FusedLocationProviderClient locationClient;

    public SpotLocationReporter(Context context, FusedLocationProviderClient locationClient) {
        this.context = context;
        this.locationClient = locationClient;
    }

    /**
     * Static, taking the reporter explicitly. setPackage limits delivery to receivers in this
     * app's own package.
     */
    public static final void broadcastLocation(SpotLocationReporter tracker, Location location, String event, Integer number) {
        tracker.getClass();
        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();
        LocationBroadcastData locationBroadcastData = new LocationBroadcastData();
        locationBroadcastData.latitude = latitude;
        locationBroadcastData.longitude = longitude;
        locationBroadcastData.source = event;
        // The extra number is optional and may be null.
        locationBroadcastData.extra = number;
        Intent intent = new Intent("SPOT_LOCATION_UPDATE");
        intent.setPackage(tracker.context.getPackageName());
        intent.putExtra("DATA", locationBroadcastData);
        tracker.context.sendBroadcast(intent);
    }

    /**
     * A one-shot fix taken for an event (app_installed, advance_withdrawal, ...), broadcast like
     * the periodic ones with the event as its source and the optional reference number.
     */
    public static final void reportLocation(SpotLocationReporter tracker, Location location, String event, Integer number) {
        broadcastLocation(tracker, location, event, number);
    }

    public final void requestLocation(String event) {
        ObjectRef location = new ObjectRef();
        if (!HiltHelper.hasLocationPermission(this.context)) {
            Log.e("SPOT SERVICE", "Missing location permission");
        }

        final Task lastLocationTask = this.locationClient.getLastLocation();
        // The last location arrives asynchronously through the success listener, not by the time
        // this method returns.
        lastLocationTask.addOnSuccessListener(new ResultForwarder(2, new SelectionResultHandler(location, this, event, null, 2)));

        Location locationValue = (Location) location.value;
    }
}
