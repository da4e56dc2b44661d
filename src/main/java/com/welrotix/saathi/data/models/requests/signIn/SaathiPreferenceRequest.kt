/*
 * Carries the chosen supply type, serialized under the JSON key supply_type.
 */
package com.welrotix.saathi.data.models.requests.signIn

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaathiPreferenceRequest(
    @SerialName("supply_type")
    val supplyType: String
)
