/*
 * Carries optional flags, read from snake_case JSON keys, for which identity and payment details
 * are present; a missing key leaves its flag null.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KycInfo(
    @SerialName("upi_present")
    val upiPresent: Boolean? = null,
    @SerialName("aadhar_present")
    val aadharPresent: Boolean? = null,
    @SerialName("bank_present")
    val bankPresent: Boolean? = null,
    @SerialName("pan_present")
    val panPresent: Boolean? = null
) : java.io.Serializable
