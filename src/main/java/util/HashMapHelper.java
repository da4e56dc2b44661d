package util;

import android.content.Context;

import java.util.HashMap;

/**
 * The link data a sign-in carries (Branch's referring parameters as JSON), as a map.
 */
public final class HashMapHelper {
    private HashMapHelper() {
    }

    public static HashMap<String, Object> fromJson(Context context, String json) {
        return JsonUtils.toMapOrEmpty(context, json);
    }
}
