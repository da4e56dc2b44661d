/*
 * Serializable model for a carousel payload, decoded from the JSON keys named in each SerialName:
 * an optional title, audio and slide interval, plus a list of carousel entries.
 */
package com.welrotix.saathi.data.models.response.home

import com.welrotix.saathi.data.models.others.AudioData
import com.welrotix.saathi.data.models.response.referral.CarouselData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to null, or to an empty list for list,
 * instead of failing.
 */
@Serializable
data class CarouselHomeData(
    @SerialName("title") val title: String? = null,
    @SerialName("audio") val audioData: AudioData? = null,
    @SerialName("slide_interval") val slideInterval: Long? = null,
    @SerialName("list") val list: List<CarouselData> = ArrayList()
)
