/*
 * Holds the language-choice payload decoded from JSON: an optional title, audio, submit button
 * text and required flag, plus the LanguageSupported entries under the "languages" key. Every
 * field has a default, so a missing key decodes to null or an empty list.
 */
package com.welrotix.saathi.data.models.response.languages

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanguagesResponse(val title: String? = null,
                             @SerialName("audio")
                             val audioData: AudioData? = null,
                             @SerialName("languages")
                             val languageSupported: ArrayList<LanguageSupported> = ArrayList(),
                             @SerialName("submit_button_text")
                             val submitButtonText: String? = null,
                             @SerialName("is_required")
                             val isRequired: Boolean? = null)
