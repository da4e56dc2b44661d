package app.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reading a field of a JSON object with a fallback, under the name this package uses: a key that
 * is absent gives the default, a present key is read strictly. The readers themselves are
 * SaathiUtils'.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String optString(String key, String defaultValue, JSONObject json) throws JSONException {
        return SaathiUtils.optString(key, defaultValue, json);
    }

    public static boolean optBoolean(String key, JSONObject json, boolean defaultValue) throws JSONException {
        return SaathiUtils.optBoolean(key, json, defaultValue);
    }

    public static JSONObject optJSONObject(JSONObject json, String key, JSONObject defaultValue) throws JSONException {
        return SaathiUtils.optJSONObject(json, key, defaultValue);
    }

    public static int optInt(int defaultValue, String key, JSONObject json) throws JSONException {
        return SaathiUtils.optInt(defaultValue, key, json);
    }

    public static long optLong(long defaultValue, String key, JSONObject json) throws JSONException {
        return SaathiUtils.optLong(defaultValue, key, json);
    }
}
