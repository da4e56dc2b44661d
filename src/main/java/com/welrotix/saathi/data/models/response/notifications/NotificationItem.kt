/*
 * Holds one notification record, decoded by kotlinx.serialization with @SerialName mapping
 * snake_case keys onto properties, and also marked java.io.Serializable for Java object
 * serialization.
 */
package com.welrotix.saathi.data.models.response.notifications

import com.welrotix.saathi.data.models.others.AudioData
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Only id and read have no default, so decoding fails when either key is missing; the var fields,
 * such as read, can be changed after decoding.
 */
@KSerializable
data class NotificationItem(
    val id: String,
    val title: String? = null,
    @SerialName("title_english")
    val titleEnglish: String? = null,
    val message: String? = null,
    var read: Boolean,
    val time: String? = null,
    @SerialName("display_time")
    val displayTime: String? = null,
    @SerialName("image")
    var imageUrl: String? = null,
    @SerialName("action_type")
    var actionType: String? = null,
    var branch: String? = null,
    @SerialName("app_link")
    var appLink: String? = null,
    @SerialName("audio")
    val audioData: AudioData? = null,
    val data: HashMap<String, String?>? = null,
    @SerialName("notification_type")
    val notificationType: String? = null
) : Serializable
