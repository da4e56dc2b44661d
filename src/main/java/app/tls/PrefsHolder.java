package app.tls;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's SharedPreferences, set once by the Application. Objects are stored as Gson JSON (a
 * string value keeps its JSON quotes) and read back with getString; plain strings and ints are
 * stored as they are.
 */
public final class PrefsHolder {
    public static SharedPreferences prefs;
    private static final Gson GSON = new Gson();

    private PrefsHolder() {
    }

    public static String get(String key) {
        return prefs.getString(key, null);
    }

    public static String getString(String key) {
        return get(key);
    }

    public static String getStringData(String key) {
        return get(key);
    }

    public static int getTierChange() {
        return prefs.getInt("tier_change", 0);
    }

    public static void put(String key, Object value) {
        putObject(key, value);
    }

    public static void putObject(String key, Object value) {
        prefs.edit().putString(key, GSON.toJson(value)).apply();
    }

    public static void putSerializable(String key, Object value) {
        putObject(key, value);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void save(String key, String value) {
        putString(key, value);
    }

    public static void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putValue(int value, String key) {
        putInt(value, key);
    }
}
