/*
 * Models a referral header of optional strings; SerialName maps the snake_case JSON keys.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike HeaderAlreadyReferred, this class is not java.io.Serializable.
 */
@Serializable
data class HeaderNeverReferred(
    val title: String? = null,
    @SerialName("subtitle")
    val subTitle: String? = null,
    @SerialName("img_url")
    val imgUrl: String? = null
)
