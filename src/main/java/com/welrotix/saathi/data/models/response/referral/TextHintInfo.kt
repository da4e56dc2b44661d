/*
 * Serializable hint for a text field: heading, hint text and an is_mandatory flag, all defaulting
 * to null when absent.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class TextHintInfo(
    val heading: String? = null,
    val hint: String? = null,
    @SerialName("is_mandatory")
    val isMandatory: Boolean? = null
)
