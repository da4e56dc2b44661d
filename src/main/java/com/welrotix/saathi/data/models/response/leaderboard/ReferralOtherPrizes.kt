/*
 * Groups a titled, position-labelled list of Prize entries decoded from JSON.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted keys decode as null rather than failing.
 */
@Serializable
data class ReferralOtherPrizes(
    val title: String? = null,
    @SerialName("position_text")
    val positionText: String? = null,
    val list: List<Prize>? = null
)
