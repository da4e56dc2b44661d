/*
 * Holds one notification's display content and redirect target, decoded from snake_case JSON
 * through kotlinx serialization and also passable through Java serialization.
 */
package com.welrotix.saathi.data.models.response.tiers

import com.welrotix.saathi.data.models.others.RedirectData
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * The kotlinx annotation is imported under an alias because java.io.Serializable, implemented
 * below, has the same simple name.
 */
@KSerializable
data class NotifyInfo(
    val key: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val title: String? = null,
    val badge: String? = null,
    val subtitle: String? = null,
    val caption: String? = null,
    @SerialName("story_handle")
    val storyHandle: String? = null,
    @SerialName("redirect_url")
    val redirectData: RedirectData? = null,
    @SerialName("tier_name")
    val tierName: String? = null
): Serializable
