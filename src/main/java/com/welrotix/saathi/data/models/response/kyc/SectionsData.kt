/*
 * Decodes one section of a KYC response with kotlinx.serialization, holding display data (type,
 * tab name, title, video, form) next to aadhar, UPI, bank account, PAN and link-status values.
 */
package com.welrotix.saathi.data.models.response.kyc

import com.welrotix.saathi.data.models.others.VideoInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectionsData
(
    val type: String? = null,

    @SerialName("tab_name")
    val tabName: String? = null,

    val title: String? = null,

    @SerialName("video")
    val videoInfo: VideoInfo? = null,

    val form: Form? = null,

    @SerialName("aadhar_value")
    val aadharValue: String? = null,

    @SerialName("aadhar_info")
    val aadharInfo: String? = null,

    @SerialName("upi_id")
    val upiId: String? = null,

    @SerialName("upi_bank_name")
    val upiBankName: String? = null,

    @SerialName("bank_account_number")
    val bankAccountNumber: String? = null,

    @SerialName("ifsc_code")
    val ifscCode: String? = null,

    @SerialName("link_status")
    val linkStatus: Boolean? = null,

    @SerialName("link_message")
    val linkMessage: String? = null,

    @SerialName("pan_number")
    val panNumber: String? = null,

    @SerialName("pan_registered_name")
    val panRegisteredName: String? = null
)
