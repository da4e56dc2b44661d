/*
 * Holds one rate-card entry decoded by kotlinx.serialization; amount stays text, while the
 * font_size key decodes as a nullable Float.
 */
package com.welrotix.saathi.data.models.response.referral

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class RateCardData(
    val title: String? = null,
    val amount: String? = null,
    @SerialName("font_size") val fontSize: Float? = null
): Serializable
