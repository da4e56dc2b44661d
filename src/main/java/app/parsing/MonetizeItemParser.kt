// Reads the monetize API's ad items.
package app.parsing

import app.model.MonetizeItem
import org.json.JSONObject

/** One item of the API's "ads" array; id, handle, name and url are required. */
fun JSONObject.toMonetizeItem(): MonetizeItem = MonetizeItem(
    id = getLong("id"),
    handle = getString("handle"),
    name = getString("name"),
    url = getString("url"),
    thumbnail = optString("thumbnail").takeIf { has("thumbnail") && !isNull("thumbnail") },
    poster = optString("poster").takeIf { has("poster") && !isNull("poster") },
    html = optString("html").takeIf { has("html") && !isNull("html") },
)
