/*
 * Holds one scratch card's data as decoded by kotlinx.serialization: display text, image, coupon
 * code, status, button label and redirect, colour and grouping names.
 */
package com.welrotix.saathi.data.models.response.scratch_cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other property defaults to null, so an absent key decodes as null,
 * and SerialName maps snake_case keys such as coupon_code onto camelCase properties.
 */
@Serializable
data class ScratchCardInfo(
    val id : Int,
    val image : String? = null,
    val title : String? = null,
    @SerialName("subtitle")
    val subTitle : String? = null,
    val description : String? = null,
    @SerialName("coupon_code")
    val couponCode : String? = null,
    val status: String? = null,
    @SerialName("button_text")
    val buttonText: String? = null,
    @SerialName("button_text_english")
    val buttonTextEnglish : String? = null,
    @SerialName("button_redirect")
    val buttonRedirect : String? = null,
    @SerialName("coupon_group_name")
    val couponGroupName : String? = null,
    @SerialName("campaign_name")
    val campaignName : String? = null,
    val color : String? = null
    )
