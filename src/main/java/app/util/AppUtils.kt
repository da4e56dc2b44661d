/*
 * Groups small shared helpers: checks that a serializer is running under the Json format,
 * validation and building of OkHttp headers, log calls gated by a shared level, a ViewGroup
 * layout-suppression wrapper, NavController lookup through the view tree, and an Intent extras
 * check. The object holds two mutable fields, logLevel and suppressLayoutSupported, that all
 * callers share. Every log helper first shortens the tag with truncateTag, then asks isLoggable
 * with that shortened tag.
 */
package app.util

import androidx.navigation.NavController
import androidx.navigation.R
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okhttp3.Headers

/**
 * AppUtils - Utility functions.
 */
object AppUtils {

    /**
     * Lowest level that is logged without asking the platform; with DEBUG, every debug, warn and
     * error call passes, while with WARN a debug call logs only if Log.isLoggable allows that tag.
     */
    @JvmField
    var logLevel = android.util.Log.DEBUG

    /**
     * Turns false after the first NoSuchMethodError in setLayoutSuppressed and is never set back,
     * so later calls below Q skip suppressLayout.
     */
    @JvmField
    var suppressLayoutSupported = true

    fun requireJsonEncoder(encoder: Encoder) {
        if (encoder !is JsonEncoder) {
            error(
                "This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${encoder::class}"
            )
        }
    }

    /**
     * The safe cast returns the same decoder typed as JsonDecoder; any other decoder makes error
     * throw IllegalStateException.
     */
    fun requireJsonDecoder(decoder: Decoder): JsonDecoder =
        decoder as? JsonDecoder ?: error(
            "This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${decoder::class}"
        )

    fun checkHeaderName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            // Only printable ASCII from '!' to '~' passes, so a space, tab, control or non-ASCII
            // character fails; a space shows as 0x20 in the message.
            require(c in '!'..'~') {
                "Unexpected char %#04x at %d in header name: %s".format(
                    c.code,
                    i,
                    name,
                )
            }
        }
    }

    fun checkHeaderValue(
        value: String,
        name: String,
    ) {
        for (i in value.indices) {
            val c = value[i]
            // Values also accept space and tab, and an empty value passes because the loop never
            // runs.
            require(c == '\t' || c in ' '..'~') {
                "Unexpected char %#04x at %d in %s value: %s".format(
                    c.code,
                    i,
                    name,
                    value,
                )
            }
        }
    }

    /**
     * On API 25 and below a 30-character tag is cut to its first 23 characters; newer versions
     * keep the tag whole.
     */
    fun truncateTag(tag: String) =
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N_MR1 && tag.length > 23) {
            tag.substring(0, 23)
        } else {
            tag
        }

    /**
     * Either test is enough: the shared logLevel threshold or the platform's per-tag setting.
     */
    fun isLoggable(
        level: Int,
        tag: String,
    ) = logLevel <= level || android.util.Log.isLoggable(tag, level)

    fun isDebugLoggable(tag: String) = isLoggable(android.util.Log.DEBUG, truncateTag(tag))

    @JvmStatic

    fun logDebug(
        tag: String,
        message: String,
    ) {
        val truncatedTag = truncateTag(tag)
        if (isLoggable(android.util.Log.DEBUG, truncatedTag)) {
            android.util.Log.d(truncatedTag, message)
        }
    }

    fun headersOf(vararg namesAndValues: String): Headers {
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

        // Trimming works on a clone, so the caller's array keeps its untrimmed strings.
        @Suppress("UNCHECKED_CAST")
        (namesAndValues.clone() as Array<String>)
            .apply {
                for (i in indices) {
                    require(get(i) != null) { "Headers cannot be null" }
                    set(i, get(i).trim())
                }
                // Even indices hold names and odd ones values; ("X-A", " b ") is checked after
                // trimming as name "X-A" with value "b".
                for (i in 0 until size step 2) {
                    val name = get(i)
                    val value = get(i + 1)
                    checkHeaderName(name)
                    checkHeaderValue(value, name)
                }
            }.also {
                // This return exits headersOf itself, handing the trimmed, checked array to
                // OkHttp.
                return Headers.headersOf(*it)
            }
    }

    /**
     * Call [ViewGroup.suppressLayout]. Below Android Q the call is attempted until it fails
     * with [NoSuchMethodError], after which it is skipped.
     */
    fun ViewGroup.setLayoutSuppressed(suppressed: Boolean) {
        // From Q the method is called directly, whatever suppressLayoutSupported holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            suppressLayout(suppressed)
        } else if (suppressLayoutSupported) {
            try {
                suppressLayout(suppressed)
            } catch (ignored: NoSuchMethodError) {
                suppressLayoutSupported = false
            }
        }
    }

    fun logError(tag: String, message: String) {
        val truncatedTag = truncateTag(tag)
        if (isLoggable(android.util.Log.ERROR, truncatedTag)) {
            android.util.Log.e(truncatedTag, message)
        }
    }

    fun logErrorWithThrowable(
        tag: String,
        message: String,
        throwable: Throwable,
    ) {
        val truncatedTag = truncateTag(tag)
        if (isLoggable(android.util.Log.ERROR, truncatedTag)) {
            android.util.Log.e(truncatedTag, message, throwable)
        }
    }

    @JvmStatic

    fun logWarning(
        tag: String,
        message: String,
    ) {
        val truncatedTag = truncateTag(tag)
        if (isLoggable(android.util.Log.WARN, truncatedTag)) {
            android.util.Log.w(truncatedTag, message)
        }
    }

    fun logWarningWithThrowable(
        tag: String,
        message: String,
        throwable: Throwable,
    ) {
        val truncatedTag = truncateTag(tag)
        if (isLoggable(android.util.Log.WARN, truncatedTag)) {
            android.util.Log.w(truncatedTag, message, throwable)
        }
    }

    /** Finds the NavController set on [view] or on one of its ancestors. */
    fun findNavController(view: View): NavController =
        generateSequence(view) { it.parent as? View }
            .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? NavController }
            .firstOrNull()
            ?: throw IllegalStateException("View $view does not have a NavController set")

    /**
     * Checks if the Intent has extras and they are not empty.
     * @return `true` if there are extras, `false` otherwise.
     */
    fun Intent?.hasIntentExtras(): Boolean {
        // Gives false for a null Intent, for missing extras and for an empty extras bundle.
        return this?.extras?.isEmpty == false
    }
}
