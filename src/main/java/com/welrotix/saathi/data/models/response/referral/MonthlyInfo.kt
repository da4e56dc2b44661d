/*
 * One month's decoded entry, where only month is required and every other key defaults to null or
 * false when absent.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The var fields, including isSelected, can be reassigned after decoding.
 */
@Serializable
data class MonthlyInfo(
    val month: String,
    @SerialName("display_month")
    val displayMonth: String? = null,
    val year: Int? = null,
    val amount: Float? = null,
    var earnings: AmountInfo? = null,
    var deductions: AmountInfo? = null,
    @SerialName("net_payout")
    var netPayout: AmountInfo? = null,
    @SerialName("is_selected")
    var isSelected: Boolean = false,
)
