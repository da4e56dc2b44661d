/*
 * Holds one display row decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties; also implementing java.io.Serializable lets it pass through Java serialization.
 */
package com.welrotix.saathi.data.models.response.referral

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Every property defaults to null, so JSON lacking any key still decodes.
 */
@KSerializable
data class PanItem(
    val title: String? = null,
    @SerialName("is_title_bold") val isTitleBold: Boolean? = null,
    val amount: Float? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("amount_text_color") val amountTextColor: String? = null,
    @SerialName("background_color") val backgroundColor: String? = null
): Serializable
