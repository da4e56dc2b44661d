/*
 * Models a decoded amount entry that pairs optional display text and a Float amount with optional
 * audio and a breakup list of Ledgers.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AmountInfo(
    val text: String? = null,
    val amount: Float? = null,
    @SerialName("audio")
    val audioData: AudioData? = null,
    @SerialName("breakup")
    val breakUpList: List<Ledgers>? = null
)
