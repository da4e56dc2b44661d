/*
 * Pairs optional text with an image URL read from the JSON key image_url, and both default to
 * null.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextImage(
    @SerialName("image_url")
    val imageUrl: String? = null,
    val text: String? = null
)
