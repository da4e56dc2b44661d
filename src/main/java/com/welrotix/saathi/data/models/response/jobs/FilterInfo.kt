/*
 * Describes one filter for the UI: a header, a hint, the options it offers and an is_required
 * flag.
 */
package com.welrotix.saathi.data.models.response.jobs

import com.welrotix.saathi.data.models.others.SpinnerItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Every field has a default, so JSON missing any key still decodes, and JavaSerializable also
 * allows Java serialization.
 */
@Serializable
data class FilterInfo(
    val header: String? = null,
    val hint: String? = null,
    val options: List<SpinnerItem> = ArrayList(),
    @SerialName("is_required")
    val isRequired: Boolean? = null
) : JavaSerializable
