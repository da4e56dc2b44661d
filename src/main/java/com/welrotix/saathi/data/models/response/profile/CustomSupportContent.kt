/*
 * Describes support content decoded from JSON. Every field is nullable with a null default, so a
 * missing key leaves that field null instead of failing decoding.
 */
package com.welrotix.saathi.data.models.response.profile

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "audio" key decodes into an AudioData object stored as audioUrl, not into a plain string.
 */
@Serializable
data class CustomSupportContent(

    @SerialName("enabled")
    val enabled: Boolean? = null,

    @SerialName("message")
    val message: String? = null,

    @SerialName("title")
    val title: String? = null,

    @SerialName("audio")
    val audioUrl: AudioData ?= null,

    @SerialName("button_text")
    val buttonText: String? = null
) : java.io.Serializable
