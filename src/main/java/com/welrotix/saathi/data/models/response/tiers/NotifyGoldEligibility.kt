/*
 * Decoded payload pairing eligible and ineligible NotifyInfo variants with a key and continue
 * text; the null defaults let JSON with missing keys still decode.
 */
package com.welrotix.saathi.data.models.response.tiers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotifyGoldEligibility(
    val key: String? = null,
    val eligible: NotifyInfo? = null,
    val ineligible: NotifyInfo? = null,
    @SerialName("continue_text")
    val continueText: String? = null,
)
