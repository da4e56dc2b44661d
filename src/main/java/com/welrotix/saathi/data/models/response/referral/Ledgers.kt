/*
 * Models one ledger entry with its display text, amount and colours, decoded from JSON.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing colour keys take the hex defaults below; other missing keys leave null.
 */
@Serializable
data class Ledgers(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("subtitle")
    val subTitle: String? = null,
    val amount: Float? = null,
    @SerialName("title_color")
    val titleColor: String? = "#4F4F4F",
    @SerialName("subtitle_color")
    val subTitleColor: String? = "#4F4F4F",
    @SerialName("amount_color")
    val amountColor: String? = "#101729"
)
