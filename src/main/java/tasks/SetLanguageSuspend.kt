package tasks

import app.languages.setLanguageRequest
import com.welrotix.saathi.presentation.features.languages.viewmodels.LanguageViewModel
import event.Event
import app.signin.account.LaunchedBlock

/**
 * Stores the language tapped in the language sheet (languageId, a language key) as the worker's
 * app language on the server. The server's message goes to languageError, which the sheet reads
 * as the set-language result (toast, selected_language_id for the previous screen, dismiss). A
 * failure is shown by handleResponse and keeps the sheet open.
 */
class SetLanguageSuspend(
    private val viewModel: LanguageViewModel,
    private val languageId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {

    override suspend fun run() {
        viewModel.showLoading()

        val response = viewModel.repository.setLanguageRequest(languageId)
        viewModel.handleResponse(response)

        if (response.isSuccess()) {
            viewModel.languageError.postValue(Event(response.data))
        }
    }
}
