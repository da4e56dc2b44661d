/*
 * Holds a title, subtitle and image URL decoded from JSON; any absent key leaves its field null.
 */
package com.welrotix.saathi.data.models.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileData(
    val title: String? = null,
    @SerialName("subtitle") val subTitle: String? = null,
    @SerialName("image_url") val imageUrl: String? = null
)
