package models;

import java.io.Serializable;

/**
 * One location fix as the location service broadcasts it (extra "DATA" of SPOT_LOCATION_UPDATE):
 * coordinates, the event it was taken for (source: "periodic", "app_installed", ...) and an
 * optional reference number for that event.
 */
public final class LocationBroadcastData implements Serializable {
    public Double latitude;
    public Double longitude;
    public String source;
    public Integer extra;
}
