/*
 * Holds one referral carousel item decoded with kotlinx.serialization, with snake_case JSON keys
 * mapped onto camelCase properties; it also implements java.io.Serializable so instances can go
 * through Java serialization.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.RedirectData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Every field defaults to null, so a key absent from the JSON decodes as null; the redirect_url
 * key decodes into a RedirectData object rather than a string.
 */
@Serializable
data class CarouselData(

    val id: Int? = null,

    @SerialName("button_text")
    val buttonText: String? = null,
    val category: String? = null,
    val title: String? = null,

    val amount: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,

    @SerialName("button_redirect")
    val buttonRedirect: String? = null,

    @SerialName("img_url")
    val imgUrl: String? = null,

    val type: String? = null,

    @SerialName("video_id")
    val videoId: String? = null,

    @SerialName("story_group_id")
    val storyGroupId: String? = null,

    @SerialName("redirect_url")
    val redirectData: RedirectData? = null,
): JavaSerializable
