/*
 * Holds the sign-in code reply, mapping snake_case JSON keys to properties through
 * kotlinx.serialization while also implementing java.io.Serializable.
 */
package com.welrotix.saathi.data.models.response.signIn

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults, such as the sms channel, fill any key missing from the JSON.
 */
@Serializable
data class OtpResponse(
    @SerialName("phone_number")
    var phoneNumber: String? = "",

    @SerialName("country_code")
    var countryCode: String? = "",

    @SerialName("resend_timer")
    var resendOtpTimer: Long = 30000L,

    @SerialName("resend_otp_channel")
    var otpChannel: String = "sms",

    @SerialName("secret_code")
    var secretCode: String? = "",

    @SerialName("nav_graph_delay_initialize")
    var navGraphDelayInitialize: Long? = 2000L,
) : java.io.Serializable
