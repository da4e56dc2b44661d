/*
 * Serializable alert content; missing colors default to fixed hex strings, dismissible defaults to
 * true, and action nests an ActionData.
 */
package com.welrotix.smartstaffcommon.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlertData(
    val color: String? = "#495057",
    @SerialName("background_color")
    val backgroundColor: String? = "#D7F1FD",
    val icon: String? = null,
    val text: String? = null,
    val action: ActionData? = null,
    val dismissible: Boolean? = true
)
