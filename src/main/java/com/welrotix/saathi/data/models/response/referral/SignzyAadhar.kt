/*
 * Holds identity data decoded with kotlinx.serialization from a referral response, where nested
 * address and summary objects decode into their own serializable types.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so JSON that leaves out any key still decodes,
 * and the JSON key "pincode" fills pinCode.
 */
@Serializable
data class SignzyAadhar(
    val uid: String? = null,
    val vid: String? = null,
    val name: String? = null,
    val dob: String? = null,
    val yob: String? = null,
    @SerialName("pincode") val pinCode: String? = null,
    val address: String? = null,
    val gender: String? = null,
    val splitAddress: SignzySplitAddress? = null,
    val uidHash: String? = null,
    val summary: SignzyAadharSummary? = null,
    val validBackAndFront: Boolean? = null,
    val dateOfBirth: String? = null,
)
