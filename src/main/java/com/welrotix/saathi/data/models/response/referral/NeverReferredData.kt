/*
 * Maps a JSON payload decoded by kotlinx.serialization, with snake_case keys, onto nullable
 * properties.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults: an empty carousel list and an interval of 5000. An explicit
 * JSON null still decodes as null, because every property is nullable.
 */
@Serializable
data class NeverReferredData(
    @SerialName("carousel_data")
    val carouselData: List<CarouselData>? = arrayListOf(),
    @SerialName("header")
    val headerNeverReferred: HeaderNeverReferred? = null,
    @SerialName("story_text")
    val storyText: String? = null,
    @SerialName("refer_text")
    val referText: String? = null,
    @SerialName("carousel_interval")
    val carouselInterval: Long? = 5000L,
    @SerialName("story_handle")
    val storyHandle: String? = null,
)
