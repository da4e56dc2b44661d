package json

import androidx.lifecycle.t0_2

/**
 * Reads a cached JSON string (for example the "saathi_settings" preference) into the given model
 * class with the app's Gson helper. A null or empty string gives null, so callers must only use it
 * once the value has been stored.
 */
class JsonParser {
    fun <T> parse(type: Class<T>, json: String?): T = t0_2.j(type, json)
}
