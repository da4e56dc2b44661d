/*
 * Holds progress display data decoded from JSON: an image, a worker count, a tag, two amounts with
 * their colors, and a step with its color.
 */
package com.welrotix.saathi.data.models.response.tiers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to these properties through SerialName, and every field defaults to
 * null when its key is absent.
 */
@Serializable
data class ProgressData(
    val image: String? = null,
    @SerialName("num_of_workers") val numOfWorkers: Int? = null,
    @SerialName("tag_text") val tagText: String? = null,
    @SerialName("tag_bg") val tagBg: List<String>? = null,
    @SerialName("amount_one") val amountOne: Float? = null,
    @SerialName("amount_one_color") val amountOneColor: String? = null,
    @SerialName("amount_two") val amountTwo: Float? = null,
    @SerialName("amount_two_color") val amountTwoColor: String? = null,
    val step: Int? = null,
    @SerialName("step_color") val stepColor: String? = null
)
