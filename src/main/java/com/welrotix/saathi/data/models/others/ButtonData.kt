/*
 * Nullable text and enabled flag, serializable by kotlinx only, not java.io.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.Serializable

@Serializable
data class ButtonData(
    val text: String? = null,
    val enabled: Boolean? = null,
)
