package app.image

import P1.u_2
import Q1.a_2
import S4.v0_2
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.welrotix.saathi.R
import java.io.Closeable
import okhttp3.Headers
import app.deferred.x_2

/**
 * RGBA_F16 exists only from API 26, so older devices allow ARGB_8888 alone.
 */
@JvmField internal val ALLOWED_CONFIGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
} else {
    arrayOf(Bitmap.Config.ARGB_8888)
}

/**
 * HARDWARE bitmaps exist only from API 26.
 */
@JvmField internal val DEFAULT_CONFIG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    Bitmap.Config.HARDWARE
} else {
    Bitmap.Config.ARGB_8888
}

internal val EMPTY_HEADERS = Headers.Builder().build()

/**
 * Runtime exceptions from close still propagate; only checked exceptions are swallowed.
 */
internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (ignored: Exception) {}
}

/** Returns the MIME type for the extension of [url], or null if it cannot be inferred. */
internal fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null
    // For example, "a/b.png?x=1#top" gives "png"; a last segment without a dot gives an empty
    // extension.
    return getMimeTypeFromExtension(url
        .substringBefore('#') // Ignore the fragment.
        .substringBefore('?') // Ignore query parameters.
        .substringAfterLast('/') // Keep only the last path segment.
        .substringAfterLast('.', missingDelimiterValue = ""))
}

internal fun ImageView.getAttacher(): u_2 {
    var attacher = getTag(R.id.coil_image_attacher) as? u_2
    if (attacher == null) {
        // The tag is read again under the lock, so only one attacher is ever registered as this
        // view's listener.
        synchronized(this) {
            attacher = getTag(R.id.coil_image_attacher) as? u_2
            if (attacher == null) {
                attacher = u_2()
                addOnAttachStateChangeListener(attacher)
                setTag(R.id.coil_image_attacher, attacher)
            }
        }
    }
    return attacher!!
}

internal val Uri.isAndroidAsset: Boolean
    get() = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"

/** Returns the pixel size, or an extreme value picked by [scale] when there is none. */
internal fun v0_2.pixels(scale: Int): Int =
    if (this is a_2) {
        b
    } else {
        when (x_2.i(scale)) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
