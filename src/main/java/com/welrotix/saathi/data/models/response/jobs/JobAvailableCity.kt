/*
 * Decodes one city; the JSON key label fills name, and both fields must be present.
 */
package com.welrotix.saathi.data.models.response.jobs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobAvailableCity(
    val id: String,
    @SerialName("label")
    val name: String
)
