/*
 * Holds a referral tier breakdown: a title, audio read from the "audio" key and transaction
 * filters from "earnings_filter", each defaulting to null.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TierBreakdownData(
    val title: String? = null,
    @SerialName("audio")
    val audioData: AudioData? = null,
    @SerialName("earnings_filter")
    val earningsFilter: List<TransactionFilters>? = null
)
