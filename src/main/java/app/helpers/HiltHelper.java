package app.helpers;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import util.JsonUtils;

/** Link and location helpers under the name this package uses. */
public final class HiltHelper {
    private HiltHelper() {
    }

    /**
     * The fields of the link data a screen was opened with (JSON text). Missing or malformed link
     * data gives an empty map.
     */
    public static HashMap<String, Object> parseLinkData(Activity activity, String linkData) {
        return JsonUtils.toMapOrEmpty(activity, linkData);
    }

    /** Whether the app may read the device location; see support.HiltHelper. */
    public static boolean hasLocationPermission(Context context) {
        return support.HiltHelper.hasLocationPermission(context);
    }
}
