/*
 * Models a title, a position text and first, second and third Prize entries, decoded by
 * kotlinx.serialization from snake_case JSON keys.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a missing key decodes as null instead of failing.
 */
@Serializable
data class ReferralTopPrizes(
    val title: String? = null,
    @SerialName("position_text")
    val positionText: String? = null,
    @SerialName("first_prize")
    val firstPrize: Prize? = null,
    @SerialName("second_prize")
    val secondPrize: Prize? = null,
    @SerialName("third_prize")
    val thirdPrize: Prize? = null
)
