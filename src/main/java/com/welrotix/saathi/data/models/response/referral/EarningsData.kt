/*
 * Decodes an earnings summary from snake_case JSON keys, with every field nullable and optional.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.smartstaffcommon.models.AmountBreakup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The worker count is a String, not a number, and a missing amount_breakup key yields an empty
 * list rather than null.
 */
@Serializable
data class EarningsData(
    @SerialName("total_earnings_amount")
    val totalEarningAmount: Float? = null,
    @SerialName("total_earning_text")
    val totalEarningText: String? = null,
    @SerialName("onboarded_workers_count")
    val onboardedWorkersCount: String? = null,
    @SerialName("onboarded_workers_text")
    val onboardedWorkersText: String? = null,
    @SerialName("amount_breakup")
    val amountBreakup: List<AmountBreakup>? = arrayListOf()
)
