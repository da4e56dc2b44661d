/*
 * Decodes the referral summary from JSON, nesting a TotalEarned object and a BarData list read
 * from the graph_data key.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable but has no default, so each key may hold null yet must still be
 * present under default Json settings.
 */
@Serializable
data class ReferralSummary(
    @SerialName("title")
    val title: String?,
    @SerialName("subtitle")
    val subTitle: String?,
    @SerialName("total_earned")
    val totalEarned: TotalEarned?,
    @SerialName("graph_data")
    val barData: List<BarData>?,
    @SerialName("video_id")
    val videoId: String?,
)
