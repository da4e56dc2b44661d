/*
 * Sends step two's account answer and, when the request succeeds, posts the data to stepTwoResult.
 * LaunchedBlock's run calls the suspend function with the stored request. Loading is shown first,
 * and handleResponse sees every response before the success check.
 */
package app.signin.account

import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import event.Event

internal suspend fun submitAccountStepTwoCoroutine(
    viewModel: AccountDetailsViewModel,
    request: String?,
) {
    viewModel.showLoading()

    val response = viewModel.repository.submitAccountStepTwoRequest(
        request = request,
    )
    // This runs for failures too, so only the post below depends on success.
    viewModel.handleResponse(response)

    when {
        response.isSuccess() -> viewModel.stepTwoResult.postValue(Event(response.data))
    }
}

/** The launchable form of [submitAccountStepTwoCoroutine]: it sends step two's answer (no screen starts it). */
class SubmitAccountStepTwoCoroutine(
    private val viewModel: AccountDetailsViewModel,
    private val request: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {
    override suspend fun run() = submitAccountStepTwoCoroutine(viewModel, request)
}
