/*
 * Serializable group of campaigns under a heading; keys absent from the payload fall back to
 * defaults.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.Serializable

@Serializable
data class GroupsData (
    val group: String? = null,
    val heading: String? = null,
    val campaigns: List<CampaignsData>? = arrayListOf()
)
