/*
 * Saves a chosen preference, using a button as the loading indicator, and publishes the result
 * when the request succeeds. The class keeps its arguments for LaunchedBlock's run. The suspend
 * function shows loading on the button, sends the request, lets the view model handle the
 * response, and then posts the data.
 */
package app.signin.account

import androidx.appcompat.widget.AppCompatButton
import com.welrotix.saathi.data.models.requests.signIn.SaathiPreferenceRequest
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import event.Event

internal suspend fun savePreferenceCoroutine(
    viewModel: AccountDetailsViewModel,
    loader: AppCompatButton,
    jsonPosition: String,
) {
    viewModel.showLoading(loader)

    // The string is wrapped unchanged as the body of the request.
    val request = SaathiPreferenceRequest(jsonPosition)
    val response = viewModel.repository.savePreferenceRequest(
        request = request,
    )
    // The same button given to showLoading goes here, so both calls act on one loader.
    viewModel.handleResponse(response, loader)

    when {
        response.isSuccess() -> viewModel.preferenceResult.postValue(Event(response.data))
    }
}

/** The launchable form of [savePreferenceCoroutine]: step three's submit starts it per chosen supply type. */
class SavePreferenceCoroutine(
    private val viewModel: AccountDetailsViewModel,
    private val loader: AppCompatButton,
    private val supplyType: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {
    /**
     * The supplyType field fills the jsonPosition parameter.
     */
    override suspend fun run() =
        savePreferenceCoroutine(viewModel, loader, supplyType)
}
