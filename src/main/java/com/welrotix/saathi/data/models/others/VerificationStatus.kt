/*
 * Holds a verification flag, UPI ID, aadhar number, background color and display text, read from
 * snake_case JSON keys.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to the null defaults.
 */
@Serializable
data class VerificationStatus(
    @SerialName("is_verified")
    val isVerified: Boolean? = null,
    @SerialName("upi_id")
    val upiId: String? = null,
    @SerialName("aadhar_number")
    val aadharNumber: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("display_text")
    val displayText: String? = null
)
