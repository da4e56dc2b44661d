/*
 * Holds a decoded button's label, image and category, plus its possible targets: redirect data, a
 * story handle or a call number.
 */
package com.welrotix.saathi.data.models.response.leaderboard

import com.welrotix.saathi.data.models.others.RedirectData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode without error; the redirect_url key
 * decodes into a RedirectData object.
 */
@Serializable
data class ButtonLinkData(
    val text: String? = null,

    @SerialName("button_image")
    val buttonImage: String? = null,

    val category: String? = null,

    @SerialName("redirect_url")
    val redirectData: RedirectData? = null,

    @SerialName("story_handle")
    val storyHandle: String? = null,

    @SerialName("call_number")
    val callNumber: String? = null,
)
