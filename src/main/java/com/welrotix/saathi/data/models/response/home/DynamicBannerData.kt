/*
 * Holds one banner's image, texts, two button links and three hex colours, decoded by kotlinx
 * serialization from snake_case JSON keys.
 */
package com.welrotix.saathi.data.models.response.home

import com.welrotix.saathi.data.models.response.leaderboard.ButtonLinkData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key may be absent: missing ones decode to null, except the three colours, which fall back
 * to their hex defaults; java.io.Serializable also allows Java serialization.
 */
@Serializable
data class DynamicBannerData(
    val id: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val heading: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("title_color")
    val titleColor: String? = null,
    @SerialName("button_text_one")
    val buttonTextOne: ButtonLinkData? = null,
    @SerialName("button_text_two")
    val buttonTextTwo: ButtonLinkData? = null,
    @SerialName("base_color")
    val baseColor: String? = "#F7DF37",
    @SerialName("content_color")
    val contentColor: String? = "#FFEB5C",
    @SerialName("tag_color")
    val tagColor: String? = "#F5C004"
) : java.io.Serializable
