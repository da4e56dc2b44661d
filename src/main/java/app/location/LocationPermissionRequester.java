package app.location;

import android.content.Context;
import android.location.Location;

import app.location2.ContextActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.location.LocationStatus;

/** Takes one location fix for a withdrawal (see ContextActions) and gives it to the callback. */
public final class LocationPermissionRequester {
    public static final int $stable = 0;

    private LocationPermissionRequester() {
    }

    public static void requestLocationWithPermissions(Context context, Function2<? super Location, ? super LocationStatus, Unit> callback) {
        ContextActions.run(context, callback);
    }
}
