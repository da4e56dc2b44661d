package links

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray
import org.json.JSONObject

/**
 * Helpers for the links the home screen opens: Branch links (the "branch" extra with its
 * "link_data" JSON), Firebase app links (the "app_link" extra, whose query carries a JSON object)
 * and JSON fields of link data.
 */

/** Keys of the Branch link data that name the in-app page to open, in the order they are tried. */
private val BRANCH_DEEP_LINK_KEYS = listOf("deeplink_url", "\$deeplink_path", "\$android_deeplink_path", "\$canonical_url")

/**
 * The page a Branch link opens: the first deep-link key of its "link_data" JSON, or else the
 * "branch" link itself. A relative deep-link path is resolved against the Branch link.
 */
fun extractBranchUri(intent: Intent): Uri {
    val branchLink = intent.getStringExtra("branch").orEmpty()
    val linkData = intent.getStringExtra("link_data")
    if (!linkData.isNullOrEmpty()) {
        try {
            val json = JSONObject(linkData)
            for (key in BRANCH_DEEP_LINK_KEYS) {
                val value = json.optString(key, "")
                if (value.isNotEmpty()) {
                    val uri = Uri.parse(value)
                    if (uri.scheme != null || branchLink.isEmpty()) return uri
                    return Uri.parse(branchLink).buildUpon().path(value).build()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    return Uri.parse(branchLink)
}

/** The page a Firebase app link opens: the "app_link" extra as a URI. */
fun extractAppLinkUri(intent: Intent): Uri = Uri.parse(intent.getStringExtra("app_link").orEmpty())

/**
 * One field of a JSON object string, as the JSON holds it (String, Number, Boolean, or a Map/List
 * for nested values); null when the key is absent, null in the JSON, or the string is not a JSON
 * object. The failure is recorded.
 */
fun extractJsonField(context: Context, json: String, key: String): Any? {
    return try {
        val value = JSONObject(json).opt(key)
        if (value == null || value == JSONObject.NULL) null else toPlain(value)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
}

/**
 * The JSON object that a link query carries (for example the `{...}` of
 * `?deeplink_data={"story_handle":"intro"}`) as a map of its fields; text after the object (further
 * query parameters) is ignored. Throws when the text is not a JSON object, so callers decide how
 * to report it.
 */
fun parseQueryParams(query: String): Map<String, Any?> {
    val json = JSONObject(query)
    val map = LinkedHashMap<String, Any?>()
    val keys = json.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = json.opt(key)
        map[key] = if (value == null || value == JSONObject.NULL) null else toPlain(value)
    }
    return map
}

private fun toPlain(value: Any): Any = when (value) {
    is JSONObject -> parseQueryParams(value.toString())
    is JSONArray -> (0 until value.length()).map { i -> value.opt(i)?.takeIf { it != JSONObject.NULL }?.let { toPlain(it) } }
    else -> value
}
