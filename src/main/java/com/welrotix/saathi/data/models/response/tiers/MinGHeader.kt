/*
 * Describes a header decoded from JSON with kotlinx.serialization, mapping snake_case keys such as
 * guarantee_iv onto camelCase properties.
 */
package com.welrotix.saathi.data.models.response.tiers

import com.welrotix.saathi.data.models.others.AudioData
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Also implements java.io.Serializable; every field defaults to null, so an absent key decodes
 * without error.
 */
@KSerializable
data class MinGHeader(
    @SerialName("title") val title: String? = null,
    @SerialName("audio") val audioData: AudioData? = null,
    @SerialName("amount") val amount: Float? = null,
    @SerialName("subtitle") val subtitle: String? = null,
    @SerialName("guarantee_iv") val guaranteeIv: String? = null,
): Serializable
