/*
 * Fetches the chat restore id through the view model's repository and publishes it on the
 * restore-id result, after showing loading and passing the response to handleResponse.
 */
package app.splash

import app.common.ResultWrapper
import com.welrotix.saathi.data.models.response.support.FreshchatRestoreIdResponse
import com.welrotix.saathi.presentation.features.splash.viewmodels.SplashViewModel

class FreshchatRestoreIdLoader(private val viewModel: SplashViewModel) {
    suspend fun load() {
        viewModel.showLoading()
        val repository = viewModel.getRepository()
        val r = repository.fetch { repository.getFreshchatRestoreId() }
        viewModel.handleResponse(r)
        if (r.isSuccess()) {
            // On success the response body is wrapped as-is, so observers see it exactly as
            // returned.
            viewModel.getRestoreIdResult().value = ResultWrapper(r.data)
        } else {
            // Fall back to an empty restore id so the caller still gets a result
            viewModel.getRestoreIdResult().value = ResultWrapper(FreshchatRestoreIdResponse(null, null))
        }
    }
}
