/*
 * Holds decoded JSON for an account form: a title, per-field text and audio data, language data,
 * button texts and a story group id, with snake_case keys mapped to camelCase properties.
 */
package com.welrotix.saathi.data.models.response.signIn

import com.welrotix.saathi.data.models.others.TextAudioData
import com.welrotix.saathi.data.models.response.languages.LanguagesResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to null, or to false for
 * aadharEditableAfterSubmit, while an explicit JSON null there still yields null.
 */
@Serializable
data class AccountTemplateResponse(
    val title: String? = null,
    @SerialName("name_data")
    val nameData: TextAudioData? = null,
    @SerialName("executive_data")
    val executiveData: TextAudioData? = null,
    @SerialName("language_data")
    val languageData: LanguagesResponse? = null,
    @SerialName("upi_data")
    val upiData: TextAudioData? = null,
    @SerialName("aadhar_data")
    val aadharData: TextAudioData? = null,
    @SerialName("otp_data")
    val otpData: TextAudioData? = null,
    @SerialName("button_text")
    val buttonText: String? = null,
    @SerialName("aadhar_editable_after_submit")
    val aadharEditableAfterSubmit : Boolean? = false,
    @SerialName("skip_button_text")
    val skipButtonText: String? = null,
    @SerialName("confirm_button_text")
    val confirmButtonText: String? = null,
    @SerialName("story_group_id")
    val storyGroupId: String? = null

)
