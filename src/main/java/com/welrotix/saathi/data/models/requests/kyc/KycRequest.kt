/*
 * Adds a UPI ID to the Aadhar number and AadharDataResponse fields that AadharRequest also
 * carries.
 */
package com.welrotix.saathi.data.models.requests.kyc

import com.welrotix.saathi.data.models.response.kyc.AadharDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers may set any subset.
 */
@Serializable
data class KycRequest(
    @SerialName("upi_id")
    val upiId: String? = null,
    @SerialName("aadhar_number")
    val aadharNumber: String? = null,
    @SerialName("aadhar_data")
    val aadharSignzyData : AadharDataResponse? = null
)
