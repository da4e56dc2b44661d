package app.api2

import app.network.ApiResult
import com.welrotix.saathi.data.models.requests.more.RequestCallback

/** Asks the support team to call the worker back; the same request as SendCallbackCall. */
class CallbackCallA(
    private val repository: ApiServiceHolder,
    private val request: RequestCallback,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.requestCallback(request))
}
