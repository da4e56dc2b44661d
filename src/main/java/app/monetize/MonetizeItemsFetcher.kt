/*
 * Fetches the publisher's monetize items from the API and reports the outcome to a flow collector
 * as loading, content or error states. The class is itself a suspend function of a FlowCollector.
 * Each call emits LoadingState, builds the request path, parses the "ads" array and wraps the
 * result or failure in a Resource. The final emit is chosen by that Resource's status.
 */
package app.monetize

import app.config.MonetizeRequest
import app.core.ErrorEvent
import app.core.SdkCore
import app.model.MonetizeItem
import app.model.MonetizeItems
import app.network.LoadResult
import app.network.MonetizeRepository
import app.network.Resource
import app.network.Status
import app.params.RequestParams
import app.parsing.toMonetizeItem
import com.calbedex.android_sdk.repository.exceptions.JSONParsingException
import com.calbedex.android_sdk.repository.exceptions.NetworkLoadException
import com.calbedex.android_sdk.repository.exceptions.NoInternetConnectionException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class MonetizeItemsFetcher(
    private val params: RequestParams,
    private val request: MonetizeRequest,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(LoadingState())

        // The start time only feeds ErrorEvent and may be null.
        val startTime: Long? = params.startTime as Long?
        val repository = params.repository as MonetizeRepository
        val request = this@MonetizeItemsFetcher.request

        val response: Resource<MonetizeItems> = try {
            // With pubId "p1" and provider key "k", the path becomes
            // "monetize/v1/p1/items?expand=html&provider=k".
            val path = StringBuilder()
                .append("monetize/v1/")
                .append(SdkCore.instance.pubId())
                .append("/items?expand=html&provider=${request.provider.key}")
                .toString()

            val json = JSONObject(repository.apiClient.fetch(path, null))
            // With org.json, a missing or non-array "ads" key throws JSONException, which is
            // handled by the parse-failure branch.
            val items: JSONArray? = json.getJSONArray("ads")
            val ids = ArrayList<MonetizeItem>()
            if (items != null) {
                for (i in 0 until items.length()) {
                    val itemJson = items.getJSONObject(i)
                    ids.add(itemJson.toMonetizeItem())
                }
            }

            // Each parsed item is tagged with source type 2 before it is wrapped.
            for (id in ids) {
                id.sourceType = 2
            }

            LoadResult(MonetizeItems(ids))
        } catch (e: JSONException) {
            SdkCore.instance.errorReporter?.report(
                ErrorEvent(2, 4, startTime, "JSON Parsing failed", e),
            )
            LoadResult(JSONParsingException(e))
        } catch (e: UnknownHostException) {
            SdkCore.instance.errorReporter?.report(
                ErrorEvent(1, 4, startTime, "Unknown host", e),
            )
            LoadResult(NoInternetConnectionException(e))
        } catch (e: Exception) {
            SdkCore.instance.errorReporter?.report(
                ErrorEvent(1, 4, startTime, "Network error", e),
            )
            LoadResult(e)
        }

        when (response.status) {
            Status.SUCCESS -> {
                val data = response.data
                // On success with null data nothing more is emitted, so the collector's last state
                // stays LoadingState.
                if (data != null) {
                    collector.emit(ContentState(2, data))
                }
            }

            Status.ERROR -> {
                // Falls back to a generic load exception when the response carries none
                val exception = if (response.exception == null) {
                    NetworkLoadException(0)
                } else {
                    response.exception
                }
                // Collectors receive the cause alongside the error reporter.
                collector.emit(ErrorState(exception))
            }

            Status.LOADING -> collector.emit(LoadingState())

            else -> {}
        }
    }
}
