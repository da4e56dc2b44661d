/*
 * Holds a decoded leaderboard prize payload; every field is nullable with a null default, so JSON
 * lacking any key still decodes.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import com.welrotix.saathi.data.models.others.RedirectData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map through SerialName, while type is read under its own property name.
 */
@Serializable
data class PrizeRedirect(
    @SerialName("transaction_id")
    val transactionId: Long? = null,
    @SerialName("physical_prize")
    val physicalPrize: Prize? = null,
    @SerialName("redirect_url")
    val redirectData: RedirectData? = null,
    @SerialName("story_handle")
    val storyHandle: String? = null,
    val type: String? = null
)
