package json;

import app.utils.SaathiUtils;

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

    public static String getString(String key, String defaultValue, JSONObject json) throws JSONException {
        return SaathiUtils.optString(key, defaultValue, json);
    }

    public static boolean getBoolean(String key, JSONObject json, boolean defaultValue) throws JSONException {
        return SaathiUtils.optBoolean(key, json, defaultValue);
    }

    public static JSONObject getJsonObject(JSONObject json, String key, JSONObject defaultValue) throws JSONException {
        return SaathiUtils.optJSONObject(json, key, defaultValue);
    }

    public static int getInt(int defaultValue, String key, JSONObject json) throws JSONException {
        return SaathiUtils.optInt(defaultValue, key, json);
    }
}
