/*
 * Holds a story handle, story text, video id and image URL decoded from snake_case JSON keys, with
 * null for any missing key.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Also implements java.io.Serializable, so instances can be passed wherever that interface is
 * required, such as Android Bundle extras.
 */
@Serializable
data class GraceData(
    @SerialName("story_handle")
    val storyHandle: String? = null,
    @SerialName("story_text")
    val storyText: String? = null,
    @SerialName("video_id")
    val videoId: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null
) : JavaSerializable
