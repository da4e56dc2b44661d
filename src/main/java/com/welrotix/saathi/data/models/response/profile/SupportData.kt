/*
 * Models a support block decoded from JSON by kotlinx.serialization, mapping snake_case keys to
 * properties through SerialName while also implementing Java serialization.
 */
package com.welrotix.saathi.data.models.response.profile

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Only enabled has no default, so decoding fails when that key is absent; message and title fall
 * back to empty strings, and the remaining optional fields fall back to null.
 */
@Serializable
data class SupportData(
    val enabled: Boolean,
    val message: String? = "",
    val title: String? = "",
    @SerialName("audio") val audioUrl: AudioData? = null,
    @SerialName("button_text") val buttonText: String? = null,
    @SerialName("request_to_callback_enabled") val requestToCallbackEnabled: Boolean? = null,
    @SerialName("freshchat_support_enabled") val freshchatSupportEnabled: Boolean? = null,
    @SerialName("custom_content") val customContent: HashMap<String, CustomSupportContent?>? = null
) : JavaSerializable
