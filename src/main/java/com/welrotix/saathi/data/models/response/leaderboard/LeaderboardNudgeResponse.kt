/*
 * Describes a leaderboard nudge for kotlinx.serialization, mapping snake_case JSON keys to
 * properties; every field is optional and defaults to null.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import com.welrotix.saathi.data.models.others.RedirectData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Also implements java.io.Serializable, so Java serialization of an instance with redirectData set
 * only succeeds if RedirectData is serializable too.
 */
@Serializable
data class LeaderboardNudgeResponse(
    val type: String? = null,
    @SerialName("header_image") val headerImage: String? = null,
    @SerialName("show_confetti") val showConfetti: Boolean? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("continue_text") val continueText: String? = null,
    @SerialName("story_handle") val storyHandle: String? = null,
    @SerialName("redirect_url") val redirectData: RedirectData? = null
): JavaSerializable
