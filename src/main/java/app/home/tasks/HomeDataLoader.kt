/*
 * Loads the home screen data through the view model's repository and posts it wrapped in
 * ResultWrapper to homeData. Loading is shown first, and handleResponse runs on every response,
 * successful or not.
 */
package app.home.tasks

import com.welrotix.saathi.presentation.features.home.viewmodels.HomeViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.api2.FetchKeyContinuation
import wrappers.ResultWrapper

class HomeDataLoader(private val model: HomeViewModel) {

    suspend fun load() {

        model.showLoading()

        val repository = model.repository
        val response: GeneralResponse<*> =
            repository.safeApiCall(FetchKeyContinuation(repository, null))

        // handleResponse runs before the success check, so failed responses reach it too; only a
        // successful one is posted.
        model.handleResponse(response)

        if (response.isSuccess()) {
            model.homeData.postValue(
                ResultWrapper(response.data))
        }
    }
}
