package app.languages

import com.welrotix.saathi.presentation.features.languages.viewmodels.LanguageViewModel
import event.Event
import app.signin.account.LaunchedBlock

/**
 * Loads the app languages for the language sheet (started on every resume) into languageList.
 * A failure is shown by handleResponse and leaves the list as it is.
 */
class LanguageFetchJob(
    private val viewModel: LanguageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {

    override suspend fun run() {
        viewModel.showLoading()

        val response = viewModel.repository.getLanguagesRequest()
        viewModel.handleResponse(response)

        if (response.isSuccess()) {
            viewModel.languageList.postValue(Event(response.data))
        }
    }
}
