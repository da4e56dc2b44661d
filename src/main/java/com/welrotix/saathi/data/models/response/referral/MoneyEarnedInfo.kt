/*
 * Decodes one money-earned entry from JSON; every field defaults to null when absent, and
 * java.io.Serializable also allows Java serialization.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoneyEarnedInfo(
    val title: String? = null,
    val amount: Float? = null,
    @SerialName("img_url")
    val imgUrl: String? = null
) : java.io.Serializable
