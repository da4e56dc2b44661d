/*
 * Sends step one's account answer and publishes the returned data when the request succeeds. The
 * class holds the request for LaunchedBlock's run. The function shows loading, awaits the
 * repository, hands every response to handleResponse, and then posts to stepOneResult.
 */
package app.signin.account

import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import event.Event

internal suspend fun submitAccountStepOneCoroutine(
    viewModel: AccountDetailsViewModel,
    request: String?,
) {
    viewModel.showLoading()

    // A null request is passed through as it is.
    val response = viewModel.repository.submitAccountStepOneRequest(
        request = request,
    )
    viewModel.handleResponse(response)

    when {
        // A failure posts nothing to stepOneResult.
        response.isSuccess() -> viewModel.stepOneResult.postValue(Event(response.data))
    }
}

/** The launchable form of [submitAccountStepOneCoroutine]: AccountDetailsViewModel.submitDetails and search start it. */
class SubmitAccountStepOneCoroutine(
    private val viewModel: AccountDetailsViewModel,
    private val request: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {
    override suspend fun run() = submitAccountStepOneCoroutine(viewModel, request)
}
