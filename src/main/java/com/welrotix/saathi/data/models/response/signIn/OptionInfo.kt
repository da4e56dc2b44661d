/*
 * Models one option decoded from JSON; isSelected defaults to false and, being var, can be toggled
 * after decoding.
 */
package com.welrotix.saathi.data.models.response.signIn

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionInfo(
    val key: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("is_selected")
    var isSelected: Boolean = false
): java.io.Serializable
