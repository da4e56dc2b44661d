/*
 * Carries display text decoded from JSON, pairing title, duration and days each with its own color
 * string.
 */
package com.welrotix.saathi.data.models.response.tiers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so missing keys decode as null; daysLeft is numeric, while days
 * is text.
 */
@Serializable
data class MonthEndInfo(
    @SerialName("title") val title: String? = null,
    @SerialName("title_color") val titleColor: String? = null,
    @SerialName("duration") val duration: String? = null,
    @SerialName("duration_color") val durationColor: String? = null,
    @SerialName("days_left") val daysLeft: Int? = null,
    @SerialName("days") val days: String? = null,
    @SerialName("days_color") val daysColor: String? = null
)
