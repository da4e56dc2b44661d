/*
 * Holds one filter option decoded from JSON, with a selection flag that code can change on the
 * same instance.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * key has no default, so JSON without it fails to decode, while a missing is_selected decodes as
 * false.
 */
@Serializable
data class FilterData(
    val key: String,
    val value: String? = null,
    @SerialName("is_selected")
    var isSelected: Boolean = false
) : JavaSerializable
