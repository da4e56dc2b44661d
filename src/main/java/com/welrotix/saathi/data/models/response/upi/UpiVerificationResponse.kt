/*
 * Holds a decoded UPI ID check reply, mapping snake_case JSON keys to properties.
 */
package com.welrotix.saathi.data.models.response.upi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys still decode.
 */
@Serializable
data class UpiVerificationResponse(
    @SerialName("upi_id") val upiId: String? = null,
    @SerialName("name_at_bank") val nameAtBank: String? = null,
    val message: String? = null,
    @SerialName("message_en") val messageEn: String? = null,
    @SerialName("registered_name") val registeredName: String? = null
)
