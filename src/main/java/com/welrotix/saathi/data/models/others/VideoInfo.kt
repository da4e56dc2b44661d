/*
 * Carries an image URL, display text and video id, all optional; each defaults to null, so a
 * missing JSON key decodes as null.
 */
package com.welrotix.saathi.data.models.others

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as SerializableAnnotation

/**
 * Snake_case JSON keys map onto camelCase properties.
 */
@SerializableAnnotation
data class VideoInfo(
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("display_text")
    val displayText: String? = null,
    @SerialName("video_id")
    val videoId: String? = null
): Serializable
