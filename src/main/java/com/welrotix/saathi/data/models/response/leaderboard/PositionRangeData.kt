/*
 * Models one leaderboard position range decoded by kotlinx.serialization, mapping snake_case JSON
 * keys to properties.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties have defaults, so absent keys still decode; isSelected alone is a var, so the
 * selection can change after decoding.
 */
@Serializable
data class PositionRangeData(
    val title: String? = null,
    @SerialName("position_text") val positionText: String? = null,
    @SerialName("position_min") val positionMin: Int? = null,
    @SerialName("position_max") val positionMax: Int? = null,
    @SerialName("is_selected")  var isSelected: Boolean = false,
    @SerialName("is_expandable")  val isExpandable: Boolean? = false,
    @SerialName("worker_list") val workerList: ArrayList<WorkerInfo>? = ArrayList(),
    @SerialName("full_worker_list") val fullWorkerList: ArrayList<WorkerInfo> = ArrayList()
)
