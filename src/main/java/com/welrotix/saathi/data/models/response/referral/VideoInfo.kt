/*
 * Video entry decoded from the JSON keys img_url, display_text and video_id.
 */
package com.welrotix.saathi.data.models.response.referral

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Every field defaults to null, so a missing key decodes without error.
 */
@KSerializable
data class VideoInfo(
    @SerialName("img_url")
    val imageUrl: String? = null,
    @SerialName("display_text")
    val displayText: String? = null,
    @SerialName("video_id")
    val videoId: String? = null
) : Serializable
