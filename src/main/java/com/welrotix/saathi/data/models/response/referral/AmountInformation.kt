/*
 * Decodes one titled referral amount from JSON; every field defaults to null, so absent keys
 * decode without failing.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AmountInformation (
    val title: String? = null,
    val value: String? = null,
    @SerialName("referral_earned")
    val referralEarned: Boolean? = null
)
