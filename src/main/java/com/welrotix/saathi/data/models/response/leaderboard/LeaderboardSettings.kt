/*
 * Holds decoded leaderboard settings: groups, a map of translation strings and KYC info.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import com.welrotix.saathi.data.models.response.referral.KycInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent translations key yields an empty map, while an explicit JSON null stays null.
 */
@Serializable
data class LeaderboardSettings(
    val groups: List<GroupsData>? = null,
    val translations: HashMap<String, String?>? = hashMapOf(),
    @SerialName("kyc_info")
    val kycInfo: KycInfo? = null,
)
