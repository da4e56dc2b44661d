/*
 * Decoded result of a linking call: a success flag, a message and a "message_en" message.
 */
package com.welrotix.saathi.data.models.response.kyc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null when its key is absent.
 */
@Serializable
data class LinkingStatus(
    val success: Boolean? = null,
    val message: String? = null,
    @SerialName("message_en") val messageEn: String? = null,
)
