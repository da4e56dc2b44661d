/*
 * Request body holding an Aadhar number and an AadharDataResponse payload, serialized with
 * kotlinx.serialization.
 */
package com.welrotix.saathi.data.models.requests.kyc

import com.welrotix.saathi.data.models.response.kyc.AadharDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either can be left unset when building the request.
 */
@Serializable
data class AadharRequest(
    @SerialName("aadhar_number")
    val aadharNumber: String? = null,
    @SerialName("aadhar_data")
    val aadharSignzyData : AadharDataResponse? = null
)
