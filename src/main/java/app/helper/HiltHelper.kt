package app.helper

import android.content.Context
import util.JsonUtils

/** Helpers of the story event tracking under the name this package uses. */
object HiltHelper {
    /**
     * The fields of a JSON object's text as a map; see util.JsonUtils.convertJsonToHashMap.
     * Malformed text throws JSONException.
     */
    @JvmStatic
    fun jsonToMap(context: Context?, json: String): HashMap<String, Any?> =
        JsonUtils.convertJsonToHashMap(context, json)
}
