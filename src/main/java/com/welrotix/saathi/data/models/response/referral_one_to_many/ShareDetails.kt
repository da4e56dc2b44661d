/*
 * Holds the share-screen payload decoded with kotlinx.serialization, where @SerialName maps each
 * snake_case JSON key to its camelCase property.
 */
package com.welrotix.saathi.data.models.response.referral_one_to_many

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When its key is absent from the JSON, isCopyLinkButtonEnabled decodes as false and shareContent
 * decodes as null; the other properties have no defaults.
 */
@Serializable
data class ShareDetails(
    val title: String,
    val subtitle: String,
    val caption: String,
    @SerialName("image_url")
    val imageUrl: String,
    @SerialName("whatsapp_icon")
    val whatsappIcon: String,
    @SerialName("facebook_icon")
    val facebookIcon: String,
    @SerialName("instagram_icon")
    val instagramIcon: String,
    @SerialName("share_text")
    val shareText: String,
    @SerialName("is_copy_link_button_enabled")
    val isCopyLinkButtonEnabled: Boolean = false,
    @SerialName("branch_link_info")
    val branchLinkInfo: BranchLinkInfo?,
    @SerialName("share_content")
    val shareContent: ShareContent? = null
)
