/*
 * Holds a decoded OTP reply with a title and a resend timer.
 */
package com.welrotix.saathi.data.models.response.withdrawal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null.
 */
@Serializable
data class AdvanceOtpResponse(
    val title: String? = null,
    @SerialName("resend_timer") val resendTimer: Long? = null
)
