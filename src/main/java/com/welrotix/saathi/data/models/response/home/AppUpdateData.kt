/*
 * Carries the text and timing for an app-update dialog, decoded from JSON with
 * kotlinx.serialization.
 */
package com.welrotix.saathi.data.models.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any key missing from the JSON decodes without error.
 */
@Serializable
data class AppUpdateData(
    @SerialName("title") val title : String?= null,
    @SerialName("subtitle") val subtitle : String?= null,
    @SerialName("download_now_text") val downloadNowText : String?= null,
    @SerialName("download_later_text") val downloadLaterText : String?= null,
    @SerialName("reset_dialog_duration") val resetDialogDuration : Long?= null,
)
