/*
 * Holds one unscratched card's details as decoded from snake_case JSON keys.
 */
package com.welrotix.saathi.data.models.response.scratch_cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required, so decoding fails without it; any other missing key takes its default,
 * which is "SCRATCH TO WIN" for title and null elsewhere.
 */
@Serializable
data class UnScratchCardInfo(
    val id: Int,
    val title: String = "SCRATCH TO WIN",
    @SerialName("scratch_msg") val scratchMsg: String? = null,
    @SerialName("expiry_title") val expiryTitle: String? = null,
    @SerialName("expiry_date") val expiryDate: String? = null,
    @SerialName("reference_type") val referenceType: String? = null,
    @SerialName("reference_name") val referenceName: String? = null,
    val color: String? = null,
)
