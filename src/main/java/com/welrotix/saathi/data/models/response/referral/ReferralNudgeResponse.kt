/*
 * Holds the content of a referral nudge decoded from snake_case JSON keys. Every field defaults to
 * null, so any key may be missing from the payload.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralNudgeResponse(
    @SerialName("image_url")
    val imageUrl: String? = null,
    val title: String? = null,
    val tag: String? = null,
    @SerialName("button_one")
    val buttonOne: String? = null,
    @SerialName("button_two")
    val buttonTwo: String? = null
)
