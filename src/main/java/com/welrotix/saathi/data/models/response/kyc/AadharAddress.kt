/*
 * Holds address fields decoded with kotlinx.serialization; each is nullable and defaults to null,
 * so missing keys still decode.
 */
package com.welrotix.saathi.data.models.response.kyc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only subDist is read from a differently named key, "subdist".
 */
@Serializable
data class AadharAddress(
    val country: String? = null,
    val dist: String? = null,
    val state: String? = null,
    val po: String? = null,
    val loc: String? = null,
    val vtc: String? = null,
    @SerialName("subdist") val subDist: String? = null,
    val street: String? = null,
    val house: String? = null,
    val landmark: String? = null,
)
