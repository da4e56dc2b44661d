package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.Serializable

/**
 * The summary block of a Signzy Aadhaar record.
 */
@Serializable
data class SignzyAadharSummary(
    val name: String? = null,
    val dob: String? = null,
    val gender: String? = null,
    val address: String? = null
)
