/*
 * Carries a nullable title, amount and button text, decoded by kotlinx.serialization.
 */
package com.welrotix.saathi.data.models.response.referral

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Aliased so it doesn't clash with java.io.Serializable.
 */
@KSerializable
data class WithdrawMoneyInfo(
    val title: String? = null,
    val amount: Float? = null,
    @SerialName("button_text") val buttonText: String? = null

): Serializable
