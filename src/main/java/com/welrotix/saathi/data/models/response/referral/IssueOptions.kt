/*
 * Models one selectable issue option decoded from JSON, with response text, an English version of
 * it and an image.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only id is required; isSelected is mutable after decoding and defaults to false when is_selected
 * is absent.
 */
@Serializable
data class IssueOptions(
    val id: Int,
    val response: String? = null,
    @SerialName("response_english") val responseEnglish: String? = null,
    val image: String? = null,
    @SerialName("is_selected") var isSelected: Boolean = false,
)
