/*
 * Holds a decoded leaderboard prize payload: an optional header and two referral prize groups, top
 * and other.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any absent key still decodes.
 */
@Serializable
data class LeaderboardPrizesResponse(
    val header: String? = null,
    @SerialName("referral_top_prizes")
    val referralTopPrizes: ReferralTopPrizes? = null,
    @SerialName("referral_other_prizes") val referralOtherPrize: ReferralOtherPrizes? = null,
)
