package app.signin.account

import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import event.Event

internal suspend fun submitAccountStepOneCoroutine(
    viewModel: AccountDetailsViewModel,
    request: String?,
) {
    viewModel.showLoading()

    val response = viewModel.repository.submitAccountStepOneRequest(
        request = request,
    )
    // handleResponse runs before the success check, so it sees failures as well.
    viewModel.handleResponse(response)

    when {
        // Nothing is posted to stepOneResult unless the request succeeded.
        response.isSuccess() -> viewModel.stepOneResult.postValue(Event(response.data))
    }
}
