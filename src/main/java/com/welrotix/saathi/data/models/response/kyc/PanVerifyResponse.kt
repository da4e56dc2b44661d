/*
 * Holds the decoded reply of a PAN verification request, which kotlinx.serialization maps from
 * JSON keys such as message_en, data and linking_status.
 */
package com.welrotix.saathi.data.models.response.kyc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the reply decodes as null
 * instead of failing.
 */
@Serializable
data class PanVerifyResponse(
    val message: String? = null,
    @SerialName("message_en")
    val messageEn: String? = null,
    val success: Boolean? = null,
    @SerialName("data")
    val panData: PanData? = null,
    @SerialName("registered_name")
    val registeredName: String? = null,
    @SerialName("linking_status")
    val linkingStatus: LinkingStatus? = null
)
