/*
 * Serializable action with a text and two optional links read from snake_case JSON keys.
 */
package com.welrotix.smartstaffcommon.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActionData(
    val text: String? = null,

    @SerialName("app_link")
    val appLink: String? = null,

    @SerialName("branch_link")
    val branchLink: String? = null
)
