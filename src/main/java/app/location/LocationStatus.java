package app.location;

/**
 * The outcome of a location request: a location was captured, or none could be because the app
 * lacks the location permission or the device's location is switched off. The same values are
 * reached as location.LocationError.
 */
public enum LocationStatus {
    LOCATION_AVAILABLE,
    LOCATION_PERMISSION_DISABLED,
    LOCATION_SERVICE_DISABLED
}
