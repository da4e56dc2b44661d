package app.viewmodel.coroutines

import androidx.appcompat.widget.AppCompatButton
import app.result.ResultWrapper
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel

/**
 * Reports a screen view: screenId is the destination id as text; its resource name (for example
 * "homeFragment") goes with it, so the server can find the screen's story. Like the status fetch,
 * a story in the answer is posted to loadingState for the home screen to show.
 */
suspend fun screenViewed(viewModel: GenericViewModel, loadingButton: AppCompatButton?, screenId: String?) {
    val result = viewModel.repository.sendScreenView(screenId, screenNameOf(screenId))
    viewModel.handleResponse(result, loadingButton, false)
    if (result.isSuccess) {
        viewModel.loadingState.postValue(ResultWrapper(result.data))
    }
}

/** The resource entry name of a destination id given as text, or null when it is not one. */
private fun screenNameOf(screenId: String?): String? {
    val id = screenId?.toIntOrNull() ?: return null
    return try {
        WelrotixSaathiApplication.instance.resources.getResourceEntryName(id)
    } catch (e: Exception) {
        null
    }
}
