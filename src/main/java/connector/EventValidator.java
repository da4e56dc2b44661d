package connector;

import android.os.Bundle;

import com.google.firebase.analytics.connector.internal.zzc;

/**
 * Name the code uses for the Firebase analytics connector's event checks (its internal zzc):
 * isValidOrigin (not an origin of the measurement SDK itself), isValidName (not a reserved
 * event), isValidParams (no reserved parameters for that origin and event).
 */
public final class EventValidator {
    private EventValidator() {
    }

    public static boolean isValidOrigin(String origin) {
        return zzc.zza(origin);
    }

    public static boolean isValidName(String name, Bundle params) {
        return zzc.zzb(name, params);
    }

    public static boolean isValidParams(String origin, String name, Bundle params) {
        return zzc.zze(origin, name, params);
    }
}
