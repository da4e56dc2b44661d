package app.network

import java.io.Reader
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * What one backend call gave: the HTTP response, its body parsed on success, or its error body
 * (read once through [ErrorBody.reader]) when the server answered with an error status.
 */
class ApiResult(val response: Response, val parsed: Any?, val errorBody: ErrorBody?) {

    class ErrorBody(private val body: ResponseBody) {
        var reader: Reader? = null

        fun source() = body.source()

        fun contentType() = body.contentType()
    }

    companion object {
        @JvmStatic
        fun of(result: retrofit2.Response<*>) =
            ApiResult(result.raw(), result.body(), result.errorBody()?.let { ErrorBody(it) })
    }
}
