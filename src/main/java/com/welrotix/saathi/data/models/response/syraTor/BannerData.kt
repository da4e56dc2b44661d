/*
 * Describes a banner's image, background colour and text, mapped from snake_case JSON keys.
 */
package com.welrotix.saathi.data.models.response.syraTor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys leave the matching field null.
 */
@Serializable
data class BannerData(
    @SerialName("image") val image : String?= null,
    @SerialName("background_color") val backgroundColor : String?= null,
    @SerialName("banner_text") val bannerText : String?= null,
)
