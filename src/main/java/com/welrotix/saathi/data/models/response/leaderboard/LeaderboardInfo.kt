/*
 * Carries a leaderboard response: the user's own rank, top performers, translations, audio and
 * prize details, with snake_case JSON keys mapped through SerialName.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardInfo(
    @SerialName("user_rank")
    val userRank: WorkerInfo?=null,

    @SerialName("top_performers")
    val topPerformers: List<WorkerInfo>? = arrayListOf(),

    val translations: HashMap<String, String?>? = hashMapOf(),

    @SerialName("audio")
    val audioData: AudioData?=null,

    @SerialName("referral_prizes")
    val referralTopPrizes: ReferralTopPrizes?=null,

    @SerialName("prize_redirect")
    val prizeRedirect: PrizeRedirect?=null,

    @SerialName("view_all_prizes")
    val viewAllPrizes: String?=null
)
