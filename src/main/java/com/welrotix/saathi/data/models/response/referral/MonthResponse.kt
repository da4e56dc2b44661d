/*
 * Decodes one month's payout summary from JSON; month has no default, so decoding fails when it is
 * absent.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonthResponse(
    val month: String,
    val year: Int? = null,

    val earnings: AmountInfo? = null,
    val deductions: AmountInfo? = null,

    @SerialName("net_payout")
    val netPayout: AmountInfo? = null
)
