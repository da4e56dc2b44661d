// Name the code uses for OkHttp's Headers: built from alternating names and values; e = get.
package Z8

import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf

class z_2(namesAndValues: Array<String>) {
    val headers: Headers = headersOf(*namesAndValues)

    /** The last value of header name, or null. */
    fun e(name: String): String? = headers[name]
}
