package helpers;

import android.app.Activity;
import android.util.Log;

import util.JsonUtils;

/** Logging and link-data helpers under the name this package uses. */
public final class HiltHelper {
    private static final String TAG = "Saathi";

    private HiltHelper() {
    }

    /** A diagnostic line in the device log, for failures the app recovers from. */
    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * The value under key in a screen's link data (JSON text), or null when the link data is
     * missing, malformed or has no such key.
     */
    public static Object findExtra(Activity activity, String linkData, String key) {
        return JsonUtils.toMapOrEmpty(activity, linkData).get(key);
    }
}
