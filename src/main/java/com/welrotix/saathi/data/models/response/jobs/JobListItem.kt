/*
 * Decodes one job-list entry with kotlinx.serialization, mapping the snake_case keys item_type and
 * job_opening onto Kotlin properties.
 */
package com.welrotix.saathi.data.models.response.jobs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobListItem (
    val index: Int,
    @SerialName("item_type")
    val itemType: String,
    @SerialName("job_opening")
    val jobItem: JobItem
)
