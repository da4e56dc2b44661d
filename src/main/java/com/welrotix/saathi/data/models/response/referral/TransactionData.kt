/*
 * Holds one referral transaction decoded from JSON; the JSON must carry id, and a missing title,
 * subtitle, amount, image_url or show_more becomes null.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionData(
    val id: Long,
    val title: String? = null,
    val subtitle: String? = null,
    val amount: Float? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("show_more") val showMore: Boolean? = null,
)
