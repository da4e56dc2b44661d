/*
 * Carries job settings decoded by kotlinx.serialization: a video list, header, filters and a
 * string map.
 */
package com.welrotix.saathi.data.models.response.jobs

import com.welrotix.saathi.data.models.others.VideoInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key yields an empty list or map, or a null header or
 * filters.
 */
@Serializable
data class JobSettings (
    @SerialName("videos")
    val videosList: MutableList<VideoInfo?>? = mutableListOf(),
    val header: JobHeader?= null,
    val filters: JobFilters?= null,
    @SerialName("string_map")
    val stringMap : HashMap<String, String?>? = HashMap()
) : java.io.Serializable
