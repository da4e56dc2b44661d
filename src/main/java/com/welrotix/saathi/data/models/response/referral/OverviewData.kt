/*
 * Maps a kotlinx.serialization JSON payload that pairs a TitleValueData with optional text.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.TitleValueData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so either key may be absent without decoding failing.
 */
@Serializable
data class OverviewData(
    @SerialName("amount_earned")
    val amountEarned: TitleValueData? = null,
    @SerialName("see_last_year_earnings")
    val seeLastYearEarnings: String? = null
)
