/*
 * Request body pairing an amount in cents with an optional OTP.
 */
package com.welrotix.saathi.data.models.requests.withdrawal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The OTP defaults to null, so callers may construct without one.
 */
@Serializable
data class RequestAdvance(
    @SerialName("amount_in_cents")
    val amountInCents: Float,
    @SerialName("otp")
    val otp: String? = null
)
