/*
 * Pairs a video_id with a title from JSON; either key may be absent and then stays null.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoSection(

    @SerialName("video_id")
    val videoId: String? = null,

    @SerialName("title")
    val title: String? = null,

)
