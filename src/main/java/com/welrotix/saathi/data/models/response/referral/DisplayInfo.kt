/*
 * Pairs optional text with optional audio decoded from the audio key.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Also java.io.Serializable, usable with Java object serialization.
 */
@Serializable
data class DisplayInfo(
    val text: String? = null,
    @SerialName("audio") val audioData: AudioData? = null
) : java.io.Serializable
