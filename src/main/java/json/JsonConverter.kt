package json

import com.google.gson.Gson

/** Writes a value as JSON (Gson), as the app stores some preferences. */
class JsonConverter {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)
}
