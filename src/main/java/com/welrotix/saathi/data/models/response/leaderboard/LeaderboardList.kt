/*
 * Holds a leaderboard response; a missing data key decodes to an empty list.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardList (
    val data: MutableList<WorkerInfo>? = arrayListOf()
)
