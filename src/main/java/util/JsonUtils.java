package util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/** Turning a JSON object's text into a map, for analytics properties and event payloads. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * The top-level fields of json as a mutable map. Values keep their JSON form (a nested object
     * stays a JSONObject, so its toString() is its JSON text again) and JSON null becomes null.
     * Text that is not a JSON object throws JSONException. The context is not needed for the
     * parsing itself.
     */
    public static HashMap<String, Object> convertJsonToHashMap(Context context, String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            map.put(key, value == JSONObject.NULL ? null : value);
        }
        return map;
    }

    /**
     * Like convertJsonToHashMap, for link data and deeplink data that may be missing: null, blank
     * or malformed text gives an empty map instead of an exception.
     */
    public static HashMap<String, Object> toMapOrEmpty(Context context, String json) {
        if (json == null || json.trim().isEmpty()) {
            return new HashMap<>();
        }
        try {
            return convertJsonToHashMap(context, json);
        } catch (JSONException e) {
            return new HashMap<>();
        }
    }
}
