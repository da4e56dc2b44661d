/*
 * Holds one decoded campaign; only id is required, and the mutable is_selected flag defaults to
 * false when absent.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CampaignsData(
    val id: Int,
    val title: String? = null,
    @SerialName("is_selected") var isSelected: Boolean = false,
)
