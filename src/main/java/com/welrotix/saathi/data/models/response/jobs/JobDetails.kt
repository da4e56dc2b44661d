/*
 * Decodes one job's detail response with kotlinx.serialization, renaming snake_case JSON keys to
 * property names.
 */
package com.welrotix.saathi.data.models.response.jobs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing key takes its default, and sections rejects an explicit JSON
 * null.
 */
@Serializable
data class JobDetails(
    @SerialName(value = "details")
    val jobSubDetails: JobSubDetails? = null,
    val id: Int,
    val sections:ArrayList<JobDescriptionSection> = ArrayList(),
    @SerialName(value = "images")
    val imageList: List<String>? = ArrayList(),

    @SerialName(value = "string_map")
    val stringMap: HashMap<String, String>? = HashMap(),

    @SerialName(value = "grade_upgrade_message")
    val gradeUpgradeMessage: String? = null,


    )
