/*
 * Decodes one bar: a numeric amount, its display texts, date range and title.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BarData(
    val amount: Float,
    @SerialName("display_amount")
    val displayAmount: String,
    @SerialName("display_range")
    val displayRange: String,
    @SerialName("end_date")
    val endDate: String,
    @SerialName("start_date")
    val startDate: String,
    val title: String
)
