/*
 * Serializable button state whose fields default to null when absent.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.Serializable

@Serializable
data class ButtonInfo (
    val disabled: Boolean? = null,
    val text: String? = null
)
