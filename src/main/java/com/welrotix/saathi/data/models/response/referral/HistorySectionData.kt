/*
 * Holds one history section decoded from JSON: a title, audio read from key "audio", see-more
 * text, and lists of orders and filters.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * A missing orders or filters key yields an empty list, but an explicit JSON null still decodes as
 * null.
 */
@Serializable
data class HistorySectionData(
    val title: String? = null,
    @SerialName("audio") val audioData: AudioData? = null,
    @SerialName("see_more_text") val seeMoreText: String? = null,
    val orders: MutableList<TransactionData>? = mutableListOf(),
    val filters: MutableList<TransactionFilters>? = mutableListOf(),
)
