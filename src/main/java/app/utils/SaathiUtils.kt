/*
 * Collects view helpers, focus-search geometry, media-permission checks, a media-type parser,
 * lenient JSON readers and Mixpanel analytics calls behind one abstract class. The view helpers go
 * through reflection or a compat alpha API, and they keep what they learn in companion flags
 * shared by every instance: a failed lookup is remembered so it is not tried again. The focus
 * helpers compare rectangles for one of the four View.FOCUS_* directions and throw
 * IllegalArgumentException for any other value. Subclasses supply three suspend data operations,
 * which syncFilteredMediaIds calls in the order fetch, save, remove.
 */
package app.utils

import analytics.IdentifyMessage
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Message
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.t0_2
import app.model.StoryEntity
import app.tls.PrefsHolder
import app.util3.SharedUtils
import c0.i_2
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionRationale
import viewcompat.ViewCompatAlpha
import Z8.D_2

/**
 * Instance methods only touch the View passed in and the companion's cached reflection state, so
 * any subclass instance gives the same results.
 */
abstract class SaathiUtils {

    fun getViewAlpha(view: View): Float {
        // Once a NoSuchMethodError has cleared the shared flag, every later get or set on any
        // instance reads view.alpha directly.
        if (useAlphaApi) {
            try {
                return ViewCompatAlpha.getAlpha(view)
            } catch (localNoSuchMethodError: NoSuchMethodError) {
                useAlphaApi = false
            }
        }
        return view.alpha
    }

    fun setViewFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The fetched flag is set even when the lookup fails, so a missing method is looked up
        // only once, and setFrameMethod stays null after that.
        if (!setFrameFetched) {
            try {
                val localMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                )
                setFrameMethod = localMethod
                setFrameMethod?.isAccessible = true
            } catch (localNoSuchMethodException: NoSuchMethodException) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", localNoSuchMethodException)
            }
            setFrameFetched = true
        }
        if (setFrameMethod != null) {
            try {
                // An IllegalAccessException is ignored and the frame is left unchanged, while an
                // exception thrown inside setFrame is rethrown unchecked with its original cause.
                setFrameMethod?.invoke(view, *arrayOf(Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)))
            } catch (localIllegalAccessException: java.lang.IllegalAccessException) {
            } catch (localInvocationTargetException: java.lang.reflect.InvocationTargetException) {
                throw RuntimeException(localInvocationTargetException.cause)
            }
        }
    }

    fun setViewAlpha(view: View, alpha: Float) {
        if (useAlphaApi) {
            try {
                ViewCompatAlpha.setAlpha(view, alpha)
                return
            } catch (localNoSuchMethodError: NoSuchMethodError) {
                useAlphaApi = false
            }
        }
        view.alpha = alpha
    }


    fun setViewFlags(view: View, viewFlags: Int) {
        // This uses the same fetch-once pattern as setViewFrame, with viewFlagsFetched guarding
        // the mViewFlags lookup.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.isAccessible = true
            } catch (localNoSuchFieldException: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        if (viewFlagsField != null) {
            try {
                // Worked example: current flags 0b1111 and viewFlags 0b0100 give 0b1111 and not
                // 0b1100 = 0b0011, then or 0b0100 = 0b0111. Bits set in viewFlags outside the mask
                // are ORed in, never cleared.
                val mst = viewFlagsField?.getInt(view)
                if (mst != null)
                    // Bits 0xc of the current flags are replaced, all others are kept
                    viewFlagsField?.setInt(view,
                        viewFlags or (mst and 0xc.inv())
                    )
            } catch (localIllegalAccessException: java.lang.IllegalAccessException) {
            }
        }
    }

    /**
     * The implementation returns the entities matching newFilter for tagId; syncFilteredMediaIds
     * treats this as the complete new selection.
     */
    abstract suspend fun fetchFilterIds(tagId: Long, newFilter: String): List<StoryEntity>

    /**
     * Receives only ids that are not already selected, collected into a presized ArrayList.
     */
    abstract suspend fun saveSelectedIds(selectedIds: ArrayList<Long>)

    /**
     * Receives the previously selected entities that are missing from the new fetch result.
     */
    abstract suspend fun removeSelectedIds(currentSelectedIds: List<StoryEntity>)

    companion object {

        // Starts true and only ever becomes false, after the compat alpha call throws
        // NoSuchMethodError.
        @JvmField
        var useAlphaApi = true

        // This stays null both before the first lookup and after a failed one; setFrameFetched
        // tells the two apart.
        @JvmField
        var setFrameMethod: Method? = null

        // Once true, setViewFrame never repeats the reflective lookup.
        @JvmField
        var setFrameFetched = false

        // This is null until the lookup succeeds, and it stays null for good if the field is
        // missing.
        @JvmField
        var viewFlagsField: Field? = null

        // Once true, setViewFlags never repeats the field lookup.
        @JvmField
        var viewFlagsFetched = false

        @JvmStatic
        suspend fun syncFilteredMediaIds(
            dao: SaathiUtils,
            tagId: Long,
            currentSelectedIds: List<StoryEntity>,
            newFilter: String
        ) {
            // Only entities not already in currentSelectedIds are saved. Old entities that no
            // longer match are removed only after the save finishes.
            val newSelectedIds = dao.fetchFilterIds(tagId, newFilter)
            // Membership uses StoryEntity equality. For example, current [A, B] and fetched [B, C]
            // save only C's id and then remove A.
            val newIdsOnly = newSelectedIds.filter { it !in currentSelectedIds }
            dao.saveSelectedIds(newIdsOnly.mapTo(ArrayList(newIdsOnly.size)) { it.id })
            dao.removeSelectedIds(currentSelectedIds.filter { it !in newSelectedIds })
        }

        @JvmStatic
        fun isBestFocusCandidate(
            direction: Int,
            source: Rect,
            candidate: Rect,
            best: Rect
        ): Boolean {
            // A "beam" here means the perpendicular overlap that overlapsInDirection checks. The
            // candidate can win only if it lies in the beam and best does not.
            val beamCandidate = overlapsInDirection(direction, source, candidate)
            val beamBest = overlapsInDirection(direction, source, best)
            if (beamBest || !beamCandidate) {
                return false
            }
            // This is true when best lies entirely past the source's leading edge, such as
            // best.top at or below source.bottom for FOCUS_DOWN.
            val bestIsAhead = when (direction) {
                View.FOCUS_LEFT -> source.left >= best.right
                View.FOCUS_UP -> source.top >= best.bottom
                View.FOCUS_RIGHT -> source.right <= best.left
                View.FOCUS_DOWN -> source.bottom <= best.top
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // If best is not fully ahead of the source, the in-beam candidate wins at once.
            if (!bestIsAhead) {
                return true
            }
            // For horizontal moves, an in-beam candidate always wins over an out-of-beam best that
            // lies ahead.
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                return true
            }
            val distance = getDistanceInDirection(direction, source, candidate)
            // For vertical moves, the candidate's gap is compared with the distance to best's far
            // edge. Worked example for FOCUS_DOWN: source.bottom 100, candidate.top 120 and
            // best.bottom 150 give 20 < 50, so the result is true.
            val distanceToBest = when (direction) {
                View.FOCUS_LEFT -> source.left - best.left
                View.FOCUS_UP -> source.top - best.top
                View.FOCUS_RIGHT -> best.right - source.right
                View.FOCUS_DOWN -> best.bottom - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // The max(1, ...) floor means that when the far-edge distance is zero or negative,
            // only a candidate with a gap of 0 wins.
            return distance < max(1, distanceToBest)
        }

        @JvmStatic
        fun overlapsInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
            return when (direction) {
                // The edge tests are inclusive, so touching counts as overlap. For example, source
                // 0..100 and dest 100..200 overlap because 200 >= 0 and 100 <= 100.
                View.FOCUS_DOWN, View.FOCUS_UP -> dest.right >= source.left && dest.left <= source.right
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> dest.bottom >= source.top && dest.top <= source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun isBeyondInDirection(
            direction: Int,
            best: Rect,
            candidate: Rect
        ): Boolean {
            // Returns true when the candidate both starts and ends further along the direction
            // than best. For FOCUS_DOWN, best 0..50 and candidate 40..80 give 0 < 40 and 50 < 80,
            // so the result is true.
            return when (direction) {
                View.FOCUS_DOWN -> (best.top < candidate.top || best.bottom <= candidate.top) && best.bottom < candidate.bottom
                View.FOCUS_LEFT -> (best.right > candidate.right || best.left >= candidate.right) && best.left > candidate.left
                View.FOCUS_RIGHT -> (best.left < candidate.left || best.right <= candidate.left) && best.right < candidate.right
                View.FOCUS_UP -> (best.bottom > candidate.bottom || best.top >= candidate.bottom) && best.top > candidate.top
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun getDistanceInDirection(direction: Int, source: Rect, candidate: Rect): Int {
            // This is the gap between the source's leading edge and the candidate's near edge.
            // Overlapping rectangles give a negative gap, which is clamped to 0.
            return when (direction) {
                View.FOCUS_DOWN -> candidate.top - source.bottom
                View.FOCUS_LEFT -> source.left - candidate.right
                View.FOCUS_RIGHT -> candidate.left - source.right
                View.FOCUS_UP -> source.top - candidate.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }.coerceAtLeast(0)
        }

        @JvmStatic
        fun getCenterOffset(direction: Int, source: Rect, candidate: Rect): Int {
            return when (direction) {
                // The centres are compared on the axis perpendicular to the move, using integer
                // division. For example, source left 0 with width 100 has centre 50, and candidate
                // left 30 with width 41 has centre 30 + 20 = 50, so the offset is 0.
                View.FOCUS_DOWN, View.FOCUS_UP -> abs((source.left + source.width() / 2) - (candidate.left + candidate.width() / 2))
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> abs((source.top + source.height() / 2) - (candidate.top + candidate.height() / 2))
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun shouldShowRationale(activity: FragmentActivity, permissionList: Array<String>): Boolean {
            // Below API M, and for an empty list, no rationale is reported.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissionList.isEmpty() == true)
                return false
            else {
                var rationale = false
                // Empty names and permissions already granted are skipped. Any remaining
                // permission makes the result true, either when PermissionRationale.shouldShow
                // reports it or when its preference flag is not true.
                permissionList.forEach { permission ->
                    if (permission.isEmpty() || hasAllPermissions(activity, arrayOf(permission))) {
                        return@forEach
                    }
                    val shouldShow = PermissionRationale.shouldShow(activity, permission)
                    // A permission never asked for before also counts as needing a rationale
                    rationale = rationale || shouldShow ||
                            (!PrefsHolder.prefs.getBoolean(permission, false))
                }
                return rationale
            }
        }

        @JvmStatic
        fun getMediaPermissionState(context: Context, permissions: ArrayList<String>): String {
            // Only permissions that appear in the given list are checked, so a granted permission
            // missing from the list does not count.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val selectedMedia = permissions.any { (it == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) && (i_2.checkSelfPermission(context,it) == PackageManager.PERMISSION_GRANTED) }
                val fullMedia = permissions.any { (it == Manifest.permission.READ_MEDIA_IMAGES) && (i_2.checkSelfPermission(context,it) == PackageManager.PERMISSION_GRANTED) }
                // Full access wins over selected access. For example, with both permissions listed
                // but only READ_MEDIA_VISUAL_USER_SELECTED granted, the result is
                // "selective_permission".
                return if (fullMedia) {
                    "full_permission"
                } else if (selectedMedia) {
                    "selective_permission"
                } else "no_permission"
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return if (permissions.any { (it == Manifest.permission.READ_MEDIA_IMAGES) && (i_2.checkSelfPermission(context,it) == PackageManager.PERMISSION_GRANTED) }) {
                    "full_permission"
                } else "no_permission"
            } else {
                return if (permissions.any { (it == Manifest.permission.READ_EXTERNAL_STORAGE) && (i_2.checkSelfPermission(context,it) == PackageManager.PERMISSION_GRANTED) }) {
                    "full_permission"
                } else "no_permission"
            }
        }

        @JvmStatic
        fun parseMediaType(mediaType: String): D_2 {
            val typeSubstringMatcher = D_2.d.matcher(mediaType)
            // The D_2.d matcher must match at the very start of the string. Groups 1 and 2 are
            // lowercased with Locale.US, so the result does not depend on the device locale.
            require(typeSubstringMatcher.lookingAt()) { "No subtype found for: \"$mediaType\"" }
            val type = typeSubstringMatcher.group(1)!!.lowercase(Locale.US)
            val subtype = typeSubstringMatcher.group(2)!!.lowercase(Locale.US)
            val parameterNamesAndValues: MutableList<String?> = mutableListOf()
            val parameterMatcher = D_2.e.matcher(mediaType)
            // Parsing continues from the end of the type match. Each pass must match the D_2.e
            // pattern starting exactly at s and then moves s to that match's end.
            var s = typeSubstringMatcher.end()
            while (s < mediaType.length) {
                parameterMatcher.region(s, mediaType.length)
                require(parameterMatcher.lookingAt()) {
                    "Parameter is not formatted correctly: \"${mediaType.substring(s)}\" for: \"$mediaType\""
                }
                val name: String? = parameterMatcher.group(1)
                // A match without group 1 adds nothing and only advances the position.
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }
                // Group 3 is the fallback when group 2 is absent. A group-2 token wrapped in
                // single quotes loses them, so 'abc' becomes abc, while '' is kept because its
                // length is only 2.
                var token = parameterMatcher.group(2)
                if (token == null) {
                    token = parameterMatcher.group(3)
                } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                    token = token.substring(1, token.length - 1)
                }
                // Names and values are stored interleaved in one list as name0, value0, name1,
                // value1, and so on. A value may be null.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(token)
                s = parameterMatcher.end()
            }
            return D_2(mediaType, type, parameterNamesAndValues.toTypedArray())
        }

        @JvmStatic
        fun parseMediaTypeOrNull(mediaType: String): D_2? {
            // Only the IllegalArgumentException from the require checks becomes null here; other
            // exceptions still propagate.
            return try {
                parseMediaType(mediaType)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun getMediaPermissions(): Array<String> {
            return when {
                // On API 34 and up, both the selected-media and full-image permissions are
                // requested; getMediaPermissionState interprets the same set.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES
                )
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        @JvmStatic
        fun hasAllPermissions(context: Context, permissionList: Array<String>): Boolean {
            // Below API M, and for an empty list, every permission counts as held.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissionList?.isEmpty() == true)
                return true
            else {
                // Empty names are skipped. The non-local return false exits hasAllPermissions at
                // the first permission that is not granted.
                permissionList?.forEach { permission ->
                    if (permission?.isEmpty() == true || i_2.checkSelfPermission(context,permission) == PackageManager.PERMISSION_GRANTED)
                        return@forEach
                    else return false
                }
                return true
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optJSONObject(
            jsonObject: JSONObject?,
            jsonKey: String?,
            defaultValue: JSONObject?
        ): JSONObject? {
            // This returns the default when the object is null or lacks the key. A key that is
            // present but holds a value that cannot be converted makes getJSONObject throw
            // JSONException, and the same applies to the other opt readers below.
            return if (jsonObject?.has(jsonKey) == true) {
                jsonObject.getJSONObject(jsonKey)
            } else defaultValue
        }

        @JvmStatic
        fun optString(jsonKey: String?, defaultValue: String?, jsonObject: JSONObject?): String? {
            return if (jsonObject?.has(jsonKey) == true) {
                jsonObject.getString(jsonKey)
            } else defaultValue
        }

        @JvmStatic
        fun optLong(defaultValue: Long, jsonKey: String?, jsonObject: JSONObject?): Long {
            return if (jsonObject?.has(jsonKey) == true) {
                jsonObject.getLong(jsonKey)
            } else defaultValue
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optInt(defaultValue: Int, jsonKey: String?, jsonObject: JSONObject?): Int {
            return if (jsonObject?.has(jsonKey) == true) {
                jsonObject.getInt(jsonKey)
            } else defaultValue
        }

        @JvmStatic
        fun optBoolean(jsonKey: String?, jsonObject: JSONObject?, defaultValue: Boolean): Boolean {
            return if (jsonObject?.has(jsonKey) == true) {
                jsonObject.getBoolean(jsonKey)
            } else defaultValue
        }

        @JvmStatic
        fun identifyMixpanelUser(userId: String?, phone: String?) {
            val json = JSONObject()
            // The stored settings JSON goes through t0_2.j and is cast to SaathiSettings?. Every
            // settings-derived value below tolerates null.
            val settings =
                t0_2.j(
                    SaathiSettings::class.java,
                    PrefsHolder.prefs.getString("saathi_settings", null)
                ) as SaathiSettings?
            json.put("app_name", "saathi_app")
            json.put("user_id", userId)
            json.put("flavour", "production")
            json.put("app_version_name", "2.6.2")
            json.put("app_version_code", "200602")
            json.put("phone_number", phone)
            // The backslash keeps $phone a literal key rather than a string template.
            json.put("\$phone", "+91$phone")
            val verified = settings?.verificationStatus?.isVerified
            // With a null verified value, JSONObject.put removes the key instead of storing null.
            // The same holds for user_id and phone_number when they are null.
            json.put("verification_status", verified)
            val aadharNumber = settings?.verificationStatus?.aadharNumber
            // This is false when no settings are stored or the number is null or empty.
            json.put("kyc_aadhar_present", !aadharNumber.isNullOrEmpty())
            if (settings != null) {
                // The settings props are written after the fixed keys, so a prop with the same
                // name overwrites them, and mixpanelProps in turn overwrite commonAnalyticProps.
                settings.commonAnalyticProps?.let {
                    it.map { prop ->
                        json.put(prop.key, prop.value)
                    }
                }
                settings.mixpanelProps?.let {
                    it.map { prop ->
                        json.put(prop.key, prop.value)
                    }
                }
            }
            // identify and registerSuperProperties run before the opt-out check, so they are
            // called even for users who have opted out.
            val mixpanel = SharedUtils.getApplication().mixpanel
            mixpanel.identify(userId, true)
            mixpanel.registerSuperProperties(json)
            val people = mixpanel.people
            if (!people.client.hasOptedOutTracking()) {
                if (null != userId) {
                    // The distinct id and the identity cache are updated together under the
                    // persistentIdentity lock, so no other holder of that lock sees one without
                    // the other.
                    synchronized(people.client.persistentIdentity) {
                        people.client.persistentIdentity.setDistinctId(userId)
                        people.client.identityCache.update(userId)
                    }
                    val client = people.client
                    val identifyMessage = IdentifyMessage(userId, client.token)
                    val messages = client.messages
                    // Message type 4 carries the identify request to the worker
                    val message = Message.obtain()
                    message.what = 4
                    message.obj = identifyMessage
                    // The identify message is handed straight to the worker through runMessage.
                    messages.worker.runMessage(message)
                } else {
                    Logger2.info(
                        "MixpanelAPI.API",
                        "Can't identify with null distinct_id."
                    )
                }
            }
            // This runs whether or not tracking is opted out and even when userId is null.
            people.set(json)
        }

        @JvmStatic
        fun trackEvent(sb: String?, map: Map<*, *>?) {
            // A null property map is sent as an empty JSON object.
            val trackMap = map ?: HashMap<Any, Any>()
            val mixpanel = SharedUtils.getApplication().mixpanel
            if (!mixpanel.hasOptedOutTracking()) {
                try {
                    // JSONObject(map) throws NullPointerException for a null key. The event is
                    // then dropped and only a warning is logged.
                    mixpanel.track(sb, JSONObject(trackMap))
                } catch (e: NullPointerException) {
                    Logger2.warn(
                        "MixpanelAPI.API",
                        "Can't have null keys in the properties of trackMap!"
                    )
                }
            }
        }

        // The readers and permission helpers under the other names their callers use.

        @JvmStatic
        @Throws(JSONException::class)
        fun String(jsonKey: String?, defaultValue: String?, jsonObject: JSONObject?): String? =
            optString(jsonKey, defaultValue, jsonObject)

        // Unlike String, this alias takes the default value first, matching optInt.
        @JvmStatic
        @Throws(JSONException::class)
        fun getInt(defaultValue: Int, jsonKey: String?, jsonObject: JSONObject?): Int =
            optInt(defaultValue, jsonKey, jsonObject)

        // This alias takes the default value last, matching optBoolean.
        @JvmStatic
        @Throws(JSONException::class)
        fun Boolean(jsonKey: String?, jsonObject: JSONObject?, defaultValue: Boolean): Boolean =
            optBoolean(jsonKey, jsonObject, defaultValue)

        // The JSON object comes first here, matching optJSONObject.
        @JvmStatic
        @Throws(JSONException::class)
        fun getJSONObject(jsonObject: JSONObject?, jsonKey: String?, defaultValue: JSONObject?): JSONObject? =
            optJSONObject(jsonObject, jsonKey, defaultValue)

        /** The permissions that give access to the user's images (see getMediaPermissions). */
        @JvmStatic
        fun getStoragePermissions(): Array<String> = getMediaPermissions()

        /** "full_permission", "selective_permission" or "no_permission" (see getMediaPermissionState). */
        @JvmStatic
        fun getPermissionState(context: Context, permissions: ArrayList<String>): String =
            getMediaPermissionState(context, permissions)
    }
}
