/*
 * Nullable name and url pair, serializable by kotlinx and Java serialization.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.Serializable

@Serializable
data class AudioData(
    val name: String? = null,
    val url: String? = null,
) : java.io.Serializable
