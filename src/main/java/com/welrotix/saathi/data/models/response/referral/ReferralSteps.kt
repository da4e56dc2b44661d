/*
 * Decodes one referral step from JSON; serial_number must be a string, while title may be null.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralSteps(
    @SerialName("serial_number")
    val serialNumber: String,
    @SerialName("title")
    val title: String?
)
