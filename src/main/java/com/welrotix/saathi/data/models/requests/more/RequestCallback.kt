/*
 * Callback request body; kotlinx serialization writes screenName as screen_name, and reason may be
 * null.
 */
package com.welrotix.saathi.data.models.requests.more

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestCallback(
    val source: String,
    @SerialName("screen_name")
    val screenName: String,
    val reason: String?
)
