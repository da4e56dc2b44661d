/*
 * Holds the Freshchat restore id and numeric external id decoded from JSON; either may be null.
 */
package com.welrotix.saathi.data.models.response.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreshchatRestoreIdResponse(
    @SerialName("freshchat_restore_id")
    val freshchatRestoreId: String?,
    @SerialName("freshchat_external_id")
    val freshchatExternalId: Int?
)
