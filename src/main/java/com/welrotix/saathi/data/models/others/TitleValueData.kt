/*
 * Pairs a title with a float value, each with optional text color and size, mapped from snake_case
 * JSON keys.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to the null defaults.
 */
@Serializable
data class TitleValueData(
    val title: String? = null,
    val value: Float? = null,
    @SerialName("title_text_color")
    val titleTextColor: String? = null,
    @SerialName("value_text_color")
    val valueTextColor: String? = null,
    @SerialName("title_text_size")
    val titleTextSize: Float? = null,
    @SerialName("value_text_size")
    val valueTextSize: Float? = null
)
