/*
 * Decoded PAN details, held as four nullable strings.
 */
package com.welrotix.saathi.data.models.response.kyc

import kotlinx.serialization.Serializable

/**
 * Without SerialName, the JSON keys must match the property names exactly, as in fatherName.
 */
@Serializable
data class PanData(
    val number: String? = null,
    val name: String? = null,
    val fatherName: String? = null,
    val dob: String? = null,
)
