package app.location2;

import android.content.Context;
import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.location.LocationStatus;

/**
 * One location fix for an action the worker takes (for example an advance withdrawal): the fix
 * is captured as LocationUpdates.requestLocation does (the permission is checked there) and given
 * to the callback with the error, if any.
 */
public final class ContextActions {
    public static final int initMarker = 0;

    private ContextActions() {
    }

    public static void run(Context context, Function2<? super Location, ? super LocationStatus, Unit> callback) {
        LocationUpdates.INSTANCE.requestLocation(context, callback::invoke);
    }
}
