/*
 * Holds optional social-media share text, image and video URLs, decoded from snake_case JSON keys.
 */
package com.welrotix.saathi.data.models.response.referral_one_to_many

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialMediaData(
    val text: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("video_url") val videoUrl: String? = null,
)
