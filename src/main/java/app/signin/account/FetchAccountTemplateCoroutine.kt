package app.signin.account

import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import event.Event

/**
 * Loads step one's account template (title, name, executive and language sections) into
 * languagesList, which the step-one screen binds.
 */
internal suspend fun fetchAccountTemplateCoroutine(viewModel: AccountDetailsViewModel) {
    viewModel.showLoading()

    val response = viewModel.repository.fetchAccountTemplateRequest()
    viewModel.handleResponse(response)

    // On failure the screen keeps what it shows; handleResponse has posted the error.
    if (response.isSuccess()) {
        viewModel.languagesList.postValue(Event(response.data))
    }
}

/** The launchable form of [fetchAccountTemplateCoroutine]: AccountDetailsViewModel.fetchAccountTemplate starts it. */
class FetchAccountTemplateCoroutine(
    private val viewModel: AccountDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {
    override suspend fun run() = fetchAccountTemplateCoroutine(viewModel)
}
