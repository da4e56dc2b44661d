/*
 * Holds a prompt's title, hint, optional audio, required flag, resend timer and translations,
 * decoded from JSON with kotlinx.serialization.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.HashMap

/**
 * Keys missing from the JSON take these defaults, so resendTimer becomes 30 * 1000L = 30000 and
 * translations an empty map.
 */
@Serializable
data class TextAudioData(
    val title: String? = null,
    @SerialName("audio")
    val audioData: AudioData? = null,
    val hint: String? = null,
    @SerialName("is_required")
    val isRequired: Boolean? = null,
    @SerialName("resend_timer")
    val resendTimer: Long? = 30 * 1000L,
    val translations: HashMap<String, String?>? = HashMap()
)
