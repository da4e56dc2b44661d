/*
 * Groups a milestone's shift count with its list of detail entries.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * milestoneDetails has no default, so JSON without milestone_details fails to decode.
 */
@Serializable
data class Milestones(
    val id: Int? = null,
    @SerialName("no_of_shifts") val noOfShifts: Int? = null,
    @SerialName("milestone_details") val milestoneDetails: List<MilestoneDetails>
)
