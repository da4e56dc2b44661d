package app.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Parsing a content type such as "image/jpeg" for a request body. */
object MediaTypeParser {
    /** The media type text as OkHttp's MediaType; malformed text throws IllegalArgumentException. */
    @JvmStatic
    fun parse(mediaType: String): MediaType = mediaType.toMediaType()
}
