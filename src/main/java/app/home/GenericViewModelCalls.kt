package app.home

import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.settingsLoad
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The screen status fetch of the shared toolbar screens ([app.viewmodel.coroutines.fetchStatus]). */
suspend fun GenericViewModel.fetchStatus(screenName: String) =
    app.viewmodel.coroutines.fetchStatus(this, screenName)

/**
 * Reloads the settings (after the worker changed the app language, whose names and tabs they
 * carry) on IO under the model's exception handler; the home screen then rebuilds its bottom bar
 * and reloads the destination [code].
 */
fun GenericViewModel.refreshSettings(code: Int?) {
    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        settingsLoad(this@refreshSettings, code)
    }
}
