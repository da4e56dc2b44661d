/*
 * Holds the decoded JSON for two option groups, worker options and supply types, each with a
 * title, subtitle, audio clip and list of choices, plus a button label and app preview.
 */
package com.welrotix.saathi.data.models.response.signIn

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a missing key decodes to null instead of
 * failing, and callers must handle null values.
 */
@Serializable
data class SupplyTypesResponse(
    @SerialName("job_options_title") val jobOptionsTitle: String? = null,
    @SerialName("job_options_subtitle") val jobOptionsSubtitle: String? = null,
    @SerialName("job_options_audio")val jobOptionsAudio: AudioData? = null,
    @SerialName("worker_options") val workerOptions: List<OptionInfo>? = null,

    @SerialName("supply_types_title") val supplyTypesTitle: String? = null,
    @SerialName("supply_types_subtitle") val supplyTypesSubtitle: String? = null,
    @SerialName("supply_options_audio")val supplyOptionsAudio: AudioData? = null,
    @SerialName("supply_types") val supplyTypes: List<OptionInfo>? = null,

    @SerialName("button_text") val buttonText: String? = null,

    @SerialName("app_preview") val appPreview: AppPreview? = null
)
