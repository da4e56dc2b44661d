/*
 * Decodes a monthly incentive from JSON, mapping snake_case keys to properties; the break-up list
 * stays null, not empty, when absent.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonthlyIncentive(
    val title: String? = null,
    @SerialName("sub_title")
    val subTitle: String? = null,
    @SerialName("break_up")
    val breakUpAmount: List<BreakUpAmount>? = null,
)
