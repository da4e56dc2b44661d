/*
 * Performs HTTPS GET requests and returns the response body as one string; separately, it turns a
 * few header bytes into a codec string. get builds the URL from baseUrl, path and optional params
 * and opens a Firebase Performance–instrumented connection with the stored timeouts. It maps 4xx
 * and 5xx to IOException and an unknown host to NoInternetConnectionException, and it always
 * disconnects.
 */
package app.net.http

import app.net.params.QueryParams
import app.sdk.SdkConfig
import app.text.ToStringHelper
import app.util.FixedLengthDataInput
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.calbedex.android_sdk.repository.exceptions.NoInternetConnectionException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection

public class ApiClient {
    /**
     * Milliseconds; the no-argument constructor leaves both timeouts at 0, which HttpURLConnection
     * treats as no timeout.
     */
    @JvmField
    var readTimeout: Int = 0

    @JvmField
    var connectTimeout: Int = 0

    @JvmField
    var baseUrl: String? = null

    public constructor(readTimeout: Int, connectTimeout: Int, baseUrl: String?) {
        this.readTimeout = readTimeout
        this.connectTimeout = connectTimeout
        this.baseUrl = baseUrl
    }

    /**
     * Same fields as the constructor above with baseUrl first; only the parameter order tells the
     * two apart.
     */
    public constructor(baseUrl: String?, readTimeout: Int, connectTimeout: Int) {
        this.baseUrl = baseUrl
        this.readTimeout = readTimeout
        this.connectTimeout = connectTimeout
    }

    public constructor()

    public fun get(path: String, params: QueryParams? = null): String {
        val httpMethod = 1
        var connection: HttpsURLConnection? = null
        var buffer: StringBuffer = StringBuffer()
        try {
            var url = StringBuffer()
            var string: String = (baseUrl + path)
            if (params != null) {
                // Joins with & when the path already holds a query, else starts one with ?; for
                // example "/list?a=1" becomes "/list?a=1&" followed by primary, & and secondary
                // query.
                url.append(if (string.contains("?")) "&" else "?")
                url.append(params.primaryQuery())
                url.append("&")
                url.append(params.secondaryQuery())
            }
            var urlObject: URL = URL(string + url)
            urlObject.toString()
            // The cast needs an https URL; any other connection type fails here with
            // ClassCastException.
            connection = FirebasePerfUrlConnection.instrument(urlObject.openConnection()) as HttpsURLConnection
            connection.setReadTimeout(readTimeout)
            connection.setConnectTimeout(connectTimeout)
            connection.setRequestMethod(ToStringHelper.nameOf(httpMethod))
            connection.setRequestProperty("Accept", "*/*")
            connection.setRequestProperty("Content-Type", "application/json")
            var responseCode = connection.getResponseCode()
            connection.getResponseMessage()
            urlObject.toString()
            if (responseCode in 400..499) {
                throw IOException("Invalid request")
            } else if (responseCode >= 500) {
                throw IOException("Server error")
            }
            var bufferedReader = BufferedReader(InputStreamReader(connection.getInputStream()))
            var line: String?
            while (bufferedReader.readLine().also { s -> line = s } != null) {
                buffer.append(line)
            }
            bufferedReader.close()
        } catch (e: UnknownHostException) {
            // Only an unknown host is rewrapped; other IOExceptions, including the two above,
            // reach the caller unchanged.
            throw NoInternetConnectionException(e)
        } finally {
            connection?.disconnect()
        }
        return buffer.toString()
    }

    /**
     * The client the SDK's requests go through: this client when it knows its server, else one
     * set up from the SDK's settings (its base URL, 15 s timeouts).
     */
    val client: ApiClient
        get() = if (baseUrl != null) this else ApiClient(SdkConfig.instance.getBaseUrl(), TIMEOUT_MS, TIMEOUT_MS)

    /** GET baseUrl + path (with params) and the answer's body; see get. */
    fun sendRequest(path: String, params: QueryParams?): String = get(path, params)

    fun fetch(path: String, params: QueryParams?): String = get(path, params)

    /** The outcome of a request: its status, and the value or the failure. */
    sealed class Result<T>(val status: Status, val value: T?, val error: Exception?) {
        class Success<T>(value: T) : Result<T>(Status.SUCCESS, value, null)

        class Error<T>(error: Exception) : Result<T>(Status.ERROR, null, error)
    }

    /**
     * Neither Result subclass uses LOADING.
     */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        private const val TIMEOUT_MS = 15000

        @JvmStatic
        fun parseCodec(data: FixedLengthDataInput): ApiClient? {
            data.skipBytes(2)
            var sps_parameter_set_length = data.readUnsignedByte()
            // Profile sits in the upper seven bits, level is split over two bytes.
            var general_profile_idc = (sps_parameter_set_length shr 1)
            var general_level_idc = ((data.readUnsignedByte() shr 3) and 0x1f) or ((sps_parameter_set_length and 1) shl 5)
            var sampleEntry: String?
            when (general_profile_idc) {
                8 -> {
                    sampleEntry = "hev1"
                }
                4, 5, 7 -> {
                    sampleEntry = "dvhe"
                }
                9 -> {
                    sampleEntry = "avc3"
                }
                else -> {
                    return null
                }
            }
            var codec: String = "$sampleEntry.0$general_profile_idc${if (general_level_idc >= 10) "." else ".0"}$general_level_idc"
            // Reuses the (Int, Int, String?) constructor, so profile, level and codec land in
            // readTimeout, connectTimeout and baseUrl.
            return ApiClient(general_profile_idc, general_level_idc, codec)
        }
    }
}
