/*
 * Decoded tier change notice carrying upgrade and downgrade details.
 */
package com.welrotix.saathi.data.models.response.tiers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode as null.
 */
@Serializable
data class NotifyTierChange(
    val key: Int? = null,
    val upgrade: NotifyInfo? = null,
    val downgrade: NotifyInfo? = null,
    @SerialName("continue_text") val continueText: String? = null
)
