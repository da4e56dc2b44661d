/*
 * Holds one tier response: a title plus three TierInfo entries read from the current_tier,
 * next_tier and convert_tier keys.
 */
package com.welrotix.saathi.data.models.response.tiers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent JSON keys decode as null.
 */
@Serializable
data class TierData(
    val title: String? = null,
    @SerialName("current_tier")
    val currentTier: TierInfo? = null,
    @SerialName("next_tier")
    val nextTier: TierInfo? = null,
    @SerialName("convert_tier")
    val convertTier: TierInfo? = null
)
