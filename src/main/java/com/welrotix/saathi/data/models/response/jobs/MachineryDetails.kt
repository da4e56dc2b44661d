/*
 * Holds one machinery entry decoded from JSON by kotlinx.serialization.
 */
package com.welrotix.saathi.data.models.response.jobs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The size key is required, while a missing image URL or label decodes to null.
 */
@Serializable
data class MachineryDetails(
    @SerialName("image_url")
    val imageUrl: String? = null,

    @SerialName("label")
    val label: String? = null,

    @SerialName("secondary_label")
    val secondaryLabel: String? = null,

    @SerialName("size")
    val size: String
)
