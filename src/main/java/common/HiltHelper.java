package common;

import android.app.Activity;

import java.util.HashMap;

import util.JsonUtils;

/** Page-view helpers under the name this package uses. */
public final class HiltHelper {
    private HiltHelper() {
    }

    /**
     * The default properties of a page-view event: the fields of the screen's link data (the JSON
     * the screen was opened with). Missing or malformed link data gives no properties.
     */
    public static HashMap<String, Object> buildProperties(Activity activity, String linkData) {
        return JsonUtils.toMapOrEmpty(activity, linkData);
    }
}
