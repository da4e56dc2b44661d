/*
 * Holds an address decoded with kotlinx.serialization, split into parts; district, city and
 * country arrive as string lists, state as a list of lists.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class SignzySplitAddress(
    val district: List<String>? = null,
    val state: List<List<String>>? = null,
    val city: List<String>? = null,
    @SerialName("pincode") val pinCode: String? = null,
    val country: List<String>? = null,
    val addressLine: String? = null
)
