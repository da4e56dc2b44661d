/*
 * Groups an all-time heading and date with received, earned and penalty amounts, each an
 * AmountInfo.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllTimeData(
    val heading : String? = null,
    val date : String? = null,
    @SerialName("received_amount")
    val receivedAmount : AmountInfo? = null,
    @SerialName("earned_amount")
    val earnedAmount : AmountInfo? = null,
    @SerialName("penalty_amount")
    val penaltyAmount : AmountInfo? = null
)
