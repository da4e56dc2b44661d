/*
 * Holds one worker's leaderboard entry, decoded by kotlinx.serialization, with four snake_case
 * JSON keys mapped to camelCase properties through @SerialName.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All eight properties are nullable with null defaults, so missing keys decode to null; id, rank
 * and amount decode as Long.
 */
@Serializable
data class WorkerInfo(
    val id: Long? = null,
    val rank: Long? = null,
    @SerialName("rank_description")
    val rankDescription: String? = null,
    @SerialName("button_text")
    val buttonText: String? = null,
    val name: String? = null,
    val amount: Long? = null,
    @SerialName("referred_count_text")
    val referredCountText: String? = null,
    @SerialName("profile_url")
    val profileUrl: String? = null
)
