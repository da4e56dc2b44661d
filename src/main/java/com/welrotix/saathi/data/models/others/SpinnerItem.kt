/*
 * A selectable option that works with both kotlinx serialization and Java serialization.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isSelected is the only mutable field, so selection can be changed on an existing item.
 */
@Serializable
data class SpinnerItem(
    val id: Int,
    val value: String? = null,
    @SerialName("value_english")
    val valueEnglish: String? = null,
    @SerialName("is_selected")
    var isSelected: Boolean = false,
) : java.io.Serializable
