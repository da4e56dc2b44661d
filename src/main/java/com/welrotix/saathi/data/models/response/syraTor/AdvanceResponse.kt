/*
 * Pairs a success flag with its nested AdvanceMessage as one decoded response.
 */
package com.welrotix.saathi.data.models.response.syraTor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key success maps to isSuccess; with no defaults, both keys must be present.
 */
@Serializable
data class AdvanceResponse(
    @SerialName("success") val isSuccess: Boolean,
    val message: AdvanceMessage
) : java.io.Serializable
