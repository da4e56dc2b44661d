/*
 * Holds one program's title, audio, image link, description and current and next onboarding
 * progress, read from snake_case JSON keys.
 */
package com.welrotix.saathi.data.models.response.home

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON still decode.
 */
@Serializable
data class SaathiProgram(
    val title:String?=null,
    @SerialName("audio")
    val audioData: AudioData?=null,
    @SerialName("image_url")
    val imageUrl:String?=null,
    val description:String?=null,
    @SerialName("current_onboarding_data")
    val currentOnboardingData:ProgressBarData?=null,
    @SerialName("next_onboarding_data")
    val nextOnboardingData:ProgressBarData?=null
)
