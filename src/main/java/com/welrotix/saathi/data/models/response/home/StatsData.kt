/*
 * Carries a titled, optionally narrated list of StatsInfo entries, usable with both kotlinx and
 * Java serialization.
 */
package com.welrotix.saathi.data.models.response.home

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * A missing list decodes to an empty mutable list.
 */
@Serializable
data class StatsData(
    val title:String?=null,
    @SerialName("audio")
    val audioData: AudioData?=null,
    val list:MutableList<StatsInfo> = mutableListOf()
):JavaSerializable
