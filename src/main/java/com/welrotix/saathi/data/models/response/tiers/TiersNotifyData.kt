/*
 * Models a tiers notification payload that kotlinx.serialization reads from the snake_case keys
 * named below.
 */
package com.welrotix.saathi.data.models.response.tiers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each section defaults to null, so a payload that leaves out any of the three keys still decodes.
 */
@Serializable
data class TiersNotifyData(
    @SerialName("tier_change") val tierChange: NotifyTierChange? = null,
    @SerialName("gold_eligibility") val goldEligibility: NotifyGoldEligibility? = null,
    @SerialName("grace_period") val gracePeriod: NotifyInfo? = null
)
