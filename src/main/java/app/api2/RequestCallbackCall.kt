/*
 * Holds one RequestCallback object and, when invoked, passes that same object to requestCallback
 * on source.apiService, suspending until it returns and yielding its result.
 */
package app.api2

import com.welrotix.saathi.data.models.requests.more.RequestCallback

class RequestCallbackCall(
    private val source: ApiServiceHolder,
    private val callback: RequestCallback,
) {

    suspend operator fun invoke() = source.apiService.requestCallback(callback)
}
