/*
 * Holds a numeric progress value with its text, color string and image URL, decoded from JSON.
 */
package com.welrotix.saathi.data.models.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any absent key leaves its field null.
 */
@Serializable
data class ProgressBarData(
    val progress: Double? = null,
    val text: String? = null,
    val color: String? = null,
    @SerialName("image_url") val imageUrl: String? = null
)
