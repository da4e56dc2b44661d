/*
 * One entry of ExplanationData.content.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding fails without it; other absent keys become null.
 */
@Serializable
data class ExplanationItem(
    val id: Int,
    val image: String? = null,
    val title: String? = null,
    @SerialName("subtitle") val subTitle: String? = null,
    @SerialName("button_data") val buttonLinkData: ButtonLinkData? = null
)
