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
    // handleResponse runs before the success check, so it sees failures as well.
    viewModel.handleResponse(response)

    when {
        // Nothing is posted to stepTwoResult unless the request succeeded.
        response.isSuccess() -> viewModel.stepTwoResult.postValue(Event(response.data))
    }
}
