package app.languages

import app.api2.ApiServiceHolder
import app.network.ApiResult
import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.saathi.data.models.response.languages.LanguagesResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse

/** The language sheet's calls on the repository (run through its fetch). */
@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.getLanguagesRequest() =
    fetch { ApiResult.of(apiService.getLanguages()) } as GeneralResponse<LanguagesResponse>

/** Stores languageId (a language key) as the worker's app language on the server. */
@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.setLanguageRequest(languageId: String) =
    fetch { ApiResult.of(apiService.setPreferredLanguage(mapOf("language" to languageId))) } as GeneralResponse<MessageResponse>
