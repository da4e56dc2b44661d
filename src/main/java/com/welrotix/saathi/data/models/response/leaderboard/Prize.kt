/*
 * Describes a leaderboard prize decoded from JSON via kotlinx.serialization.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Also implements java.io.Serializable, so Java serialization can handle it too.
 */
@Serializable
data class Prize(
    @SerialName("image_url") val imageUrl: String? = null,
    val title: String? = null,
    @SerialName("prize_text") val prizeText: String? = null
) : JavaSerializable
