/*
 * Models a decoded JSON reply holding a request id, OTP-sent, number-available and validity flags,
 * a status, and two message fields.
 */
package com.welrotix.saathi.data.models.response.kyc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any absent key decodes to null instead of failing.
 */
@Serializable
data class AadharOtpResponse(
    @SerialName("request_id") val requestId: String? = null,
    @SerialName("otp_sent_status") val otpSentStatus: Boolean? = null,
    @SerialName("number_available") val numberAvailable: Boolean? = null,
    @SerialName("is_aadhar_valid") val isAadharValid: Boolean? = null,
    val status: String? = null,
    val message: String? = null,
    @SerialName("message_en") val messageEn: String? = null,
)
