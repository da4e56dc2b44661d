/*
 * Carries a header and body text decoded from JSON by kotlinx.serialization.
 */
package com.welrotix.saathi.data.models.response.syraTor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so JSON missing either key fails to decode.
 */
@Serializable
data class AdvanceMessage(
    @SerialName("header_text") val headerText: String,
    val message: String
) : java.io.Serializable
