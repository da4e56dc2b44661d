/*
 * Serializable share text with a copy mode. A missing text key decodes as null, and a missing
 * copy_type key decodes as "both_link_text".
 */
package com.welrotix.saathi.data.models.response.referral_one_to_many

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShareInfo(
    val text: String? = null,
    @SerialName("copy_type")
    val copyType: String? = "both_link_text"
)
