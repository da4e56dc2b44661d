/*
 * Describes the server's reply to a referral submission, decoded with kotlinx.serialization and
 * also Java-serializable.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The success and message fields have no defaults, so JSON missing either key fails to decode;
 * every other field may be absent, falling back to null or an empty map.
 */
@Serializable
data class ReferralAddedStatus(
    @SerialName("success")
    val isSuccess: Boolean,
    @SerialName("title")
    val title: String? = null,
    @SerialName("subtitle")
    val subtitle: String? = null,
    @SerialName("message")
    val message: String,
    @SerialName("audio_data")
    val audioData: AudioData? = null,
    @SerialName("button_text")
    val buttonText: String? = null,
    @SerialName("worker_request_id")
    val workerRequestId: Long? = null,
    @SerialName("string_map")
    val stringMap: HashMap<String, String>? = hashMapOf(),
) : java.io.Serializable
