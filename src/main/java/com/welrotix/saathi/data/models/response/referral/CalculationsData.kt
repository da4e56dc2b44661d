/*
 * Holds a title, audio and monthly entries decoded from the keys "title", "audio" and "months";
 * any missing key leaves its field null.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalculationsData(
    val title: String? = null,
    @SerialName("audio") val audioData: AudioData? = null,
    @SerialName("months") val monthList: List<MonthlyInfo>? = null
)
