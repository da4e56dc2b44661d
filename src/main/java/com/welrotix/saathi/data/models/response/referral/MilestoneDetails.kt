/*
 * Describes one referral milestone entry, decoded from JSON with snake_case keys.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that leaves out any key still decodes.
 */
@Serializable
data class MilestoneDetails(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("subtitle") val subTitle: String? = null,
    val amount: String? = null,
    val status: String? = null,
    val state: String? = null,
    @SerialName("no_of_shifts") val noOfShifts: Int? = null
)
