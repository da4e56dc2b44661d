// Date format of the stories feed: "published_at" is an ISO 8601 date-time in UTC.
package app.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ColorParser {
    /**
     * A new parser for each use (SimpleDateFormat is not thread-safe). It reads the leading
     * "yyyy-MM-dd'T'HH:mm:ss" part in UTC; fractions of a second and a trailing zone mark are
     * ignored.
     */
    @JvmStatic
    val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
}
