/*
 * Decodes a preview entry with kotlinx.serialization; every field defaults to null, so missing
 * keys still decode.
 */
package com.welrotix.saathi.data.models.response.signIn

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppPreview(
    val title: String? = null,
    @SerialName("video_url")
    val videoUrl: String? = null,
    @SerialName("story_handle")
    val storyHandle: String? = null
)
