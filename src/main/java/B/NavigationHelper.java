package B;

import android.app.Activity;

import java.util.HashMap;

import util.JsonUtils;

/**
 * Name the code uses for a merged helper: getTrackingProperties gives the analytics properties of
 * the link the app was opened with (the fields of its link data, JSON text); missing or malformed
 * link data gives an empty map. The caller adds the screen name.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static HashMap<String, Object> getTrackingProperties(Activity activity, String linkData) {
        return JsonUtils.toMapOrEmpty(activity, linkData);
    }
}
