/*
 * Serializable payload combining a title, ExplanationItem entries, audio, button text and KYC
 * info.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import com.welrotix.saathi.data.models.others.AudioData
import com.welrotix.saathi.data.models.response.referral.KycInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties have defaults, so absent keys decode to null or an empty list.
 */
@Serializable
data class ExplanationData(
    val title: String? = null,
    val content: List<ExplanationItem> = arrayListOf(),
    @SerialName("audio_data") val audioData: AudioData? = null,
    @SerialName("button_text") val buttonText: String? = null,
    @SerialName("kyc_info") val kycInfo: KycInfo? = null
)
