/*
 * Holds one referral lead decoded from JSON. The key amount fills amountEarned, and subtitle fills
 * subTitle. displayState and id can't be null, while the other fields can.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralLeadData(
    val id: String,
    val title: String?,
    @SerialName("subtitle")
    val subTitle: String?,
    @SerialName("state")
    val state: String?,
    @SerialName("display_state")
    val displayState: String,
    @SerialName("amount")
    val amountEarned: String?
)
