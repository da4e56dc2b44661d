package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A pending-action banner (home profile banner, payout alert): its type routes the tap.
 */
@Serializable
data class AlertInfo(
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("tag")
    val tagInfo: TagInfo? = null
) : java.io.Serializable {

    @Serializable
    data class TagInfo(
        val text: String? = null,
        @SerialName("text_color")
        val textColor: String? = null,
        @SerialName("image_url")
        val imageUrl: String? = null,
        @SerialName("background_color")
        val backgroundColor: String? = null
    ) : java.io.Serializable
}
