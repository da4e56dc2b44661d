/*
 * Loads settings from the repository and falls back to the copy stored under saathi_settings. It
 * then stores the chosen settings and language and posts them to errorMessage. When neither source
 * has settings, it posts a null wrapper instead.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.t0_2
import app.result.ResultWrapper
import app.tls.PrefsHolder
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel

suspend fun settingsLoad(
    viewModel: GenericViewModel,
    code : Int?
) {
    val result = viewModel.repository.fetchUnit()
    viewModel.handleResponse(result)

    var saathiSettings = t0_2.j(
        SaathiSettings::class.java, PrefsHolder.getString("saathi_settings")
    ) as SaathiSettings?

    if ((!result.isSuccess || result.data == null) && saathiSettings == null) {
        // When both sources are empty, nothing is stored and the stored settings are not
        // overwritten.
        viewModel.errorMessage.postValue(ResultWrapper(null))
        return
    }

    // Fresh settings from the response win over the stored ones
    saathiSettings = result.data ?: saathiSettings

    PrefsHolder.putObject("saathi_settings", saathiSettings as SaathiSettings)
    // The language defaults to english when the settings leave it unset.
    PrefsHolder.putString(
        "preferred_app_language",
        (saathiSettings.preferredAppLanguage ?: "english")
    )

    viewModel.errorCode = code
    viewModel.errorMessage.postValue(ResultWrapper(saathiSettings))
}
