package app.utils

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Text helpers for requests. */
object StringUtils {
    /** A multipart form value holding text, with the given media type (for example text/plain). */
    @JvmStatic
    fun createTextPart(text: String, mediaType: MediaType?): RequestBody = text.toRequestBody(mediaType)
}
