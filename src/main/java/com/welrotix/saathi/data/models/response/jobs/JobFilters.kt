/*
 * Decodes optional city and job-type filter info from JSON.
 */
package com.welrotix.saathi.data.models.response.jobs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable for Java object serialization.
 */
@Serializable
data class JobFilters(
    @SerialName(value = "city")
    val cityFilterInfo: FilterInfo? = null,
    @SerialName(value = "job_types")
    val jobFilterInfo: FilterInfo? = null
):java.io.Serializable
