package app.monetize

import app.model.BaseTemplate
import app.net.http.ApiClient
import app.ui2.SharedUi
import com.calbedex.android_sdk.db.StorifymeDatabase
import org.json.JSONException
import org.json.JSONObject

/**
 * Utility class used to lazy load base template from server.
 *
 * @param database Instance of [StorifymeDatabase].
 */
internal class BaseTemplateLoader(
    private val database: StorifymeDatabase
) {

    /**
     * [ApiClient] instance used to send requests.
     */
    private val lazyApi by lazy { ApiClient() }

    /**
     * Status constant that represents current state of the loader.
     */
    private var status = Status.IDLE

    /**
     * Downloads, parses and stores base template received from server.
     */
    suspend fun loadBaseTemplate() {
        // A loader that has finished never requests again. After ERROR the next call retries.
        if (status == Status.LOADING || status == Status.FINISHED) {
            return
        }
        status = Status.LOADING
        val api = lazyApi
        // Every exception becomes an Error result, so this method does not throw for network
        // failures.
        val result: ApiClient.Result<String> = try {
            val path = "stories/" + SharedUi.instance.id() + BASE_TEMPLATE_POSTFIX
            ApiClient.Result.Success(api.client.sendRequest(path, null))
        } catch (e: Exception) {
            ApiClient.Result.Error(e)
        }

        when (result.status) {
            ApiClient.Status.SUCCESS -> {
                // FINISHED is set before parsing, so a null or malformed body still counts as done
                // and is not requested again by this instance.
                status = Status.FINISHED

                val json = try {
                    JSONObject(result.value ?: return)
                } catch (e: JSONException) {
                    return
                }
                // A body without "html" leaves the stored template unchanged.
                val html = if (json.has("html")) json.getString("html") else null

                if (html != null) {
                    // The template is always saved under id 1.
                    database.getConfigurationDao().save(BaseTemplate(1L, html))
                }
            }
            ApiClient.Status.ERROR -> {
                status = Status.ERROR
            }
            // Status stays LOADING here, so later calls on this instance return at once.
            ApiClient.Status.LOADING -> {
            }
        }
    }

    companion object {

        /**
         * Postfix for base template request.
         */
        private const val BASE_TEMPLATE_POSTFIX = "/base-template/mobile"
    }

    /**
     * Object containing constants used as [BaseTemplateLoader] state.
     *
     * [IDLE] - Status before work started.
     * [LOADING] - Status while work in progress.
     * [FINISHED] - Status when work finished with success.
     * [ERROR] - Status when work finished with error.
     */
    private object Status {
        /**
         * These are plain ints compared only with each other; their values matter only in being
         * distinct.
         */
        const val IDLE = 1
        const val LOADING = 2
        const val FINISHED = 3
        const val ERROR = 4
    }
}
