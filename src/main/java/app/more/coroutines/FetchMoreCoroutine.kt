/*
 * Fetches status for MoreViewModel and publishes the response data to _initialState only on
 * success.
 */
package app.more.coroutines

import app.api2.FetchStatusCall
import app.event.ResultWrapper
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun MoreViewModel.fetchMore() {
    setLoading()
    // The cast assumes execute returns a GeneralResponse; any other type throws
    // ClassCastException.
    val response = repository.execute(FetchStatusCall(repository)) as GeneralResponse
    handleResult(response)
    if (response.isSuccess) {
        _initialState.value = ResultWrapper(response.data)
    }
}
