/*
 * Holds the title, subtitle, item list, button texts and flags for a PAN nudge decoded from JSON.
 * It also implements Java's Serializable interface, so the same object can go through Java
 * serialization.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Every property has a default, so a key missing from the JSON decodes to null, or to an empty
 * mutable list for list. SerialName maps the snake_case JSON keys to these properties.
 */
@Serializable
data class FillPanNudgeData(
    val title: String? = null,
    val subtitle: String? = null,
    val list: MutableList<PanItem>? = mutableListOf(),
    @SerialName("withdraw_now")
    val withdrawNow: String? = null,
    @SerialName("fill_pan")
    val fillPan: String? = null,
    @SerialName("pan_unavailable")
    val panUnavailable: String? = null,
    @SerialName("show_pan_nudge")
    val showPanNudge: Boolean? = null,
    @SerialName("no_pan_story_handle")
    val noPanStoryHandle: String? = null
) : JavaSerializable
