/*
 * Serializable address in which the coordinates, unlike the text fields, have no defaults and must
 * be passed explicitly.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaathiAddress(
    @SerialName("full_address")
    val fullAddress: String? = null,
    val pincode: String? = null,
    val lat: Double?,
    val long: Double?,
)
