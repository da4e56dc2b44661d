/*
 * Sends the given push token through the view model's repository, passes the response to
 * handleResponse, and publishes a result only when the call succeeds.
 */
package app.splash

import app.common.ResultWrapper
import com.welrotix.saathi.presentation.features.splash.viewmodels.SplashViewModel

class PushTokenUploader(private val viewModel: SplashViewModel, private val token: String) {
    suspend fun upload() {
        val repository = viewModel.getRepository()
        val r = repository.fetch { repository.savePushNotificationToken(token) }
        viewModel.handleResponse(r)
        if (r.isSuccess()) {
            // A null response body is published as an empty map, so this value is never null.
            val data = r.data as HashMap<String, Any>?
            viewModel.getTokenResult().value = ResultWrapper(data ?: HashMap())
        }
    }
}
