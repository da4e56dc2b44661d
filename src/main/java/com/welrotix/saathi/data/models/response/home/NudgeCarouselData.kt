/*
 * Holds banner slides and a slide interval, decoded from JSON.
 */
package com.welrotix.saathi.data.models.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing list key decodes as an empty list, not null.
 */
@Serializable
data class NudgeCarouselData(
    @SerialName("slide_interval") val slideInterval: Long? = null,
    val list: MutableList<DynamicBannerData>? = mutableListOf()
)
