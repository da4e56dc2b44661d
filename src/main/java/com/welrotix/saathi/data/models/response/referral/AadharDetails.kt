/*
 * Wraps the Aadhar data read from the JSON key "signzy"; the value may be null.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AadharDetails(
    @SerialName("signzy")
    val signzyAadhar: SignzyAadhar?
)
