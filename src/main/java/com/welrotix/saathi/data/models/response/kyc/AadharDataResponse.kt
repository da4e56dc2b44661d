/*
 * Describes the JSON shape of an Aadhaar identity-data response as a kotlinx.serialization data
 * class, mapping the response's snake_case keys onto camelCase Kotlin properties.
 */
package com.welrotix.saathi.data.models.response.kyc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AadharDataResponse(
    @SerialName("client_id")
    val clientId: String? = null,

    @SerialName("full_name")
    val fullName: String? = null,

    @SerialName("aadhaar_number")
    val aadharNumber: String? = null,

    val dob: String? = null,
    val gender: String? = null,

    val address: AadharAddress? = null,

    @SerialName("face_status")
    val faceStatus: Boolean? = null,

    @SerialName("face_score")
    val faceScore: Float? = null,

    val zip: String? = null,

    @SerialName("profile_image")
    val profileImage: String? = null,

    @SerialName("has_image")
    val hasImage: Boolean? = null,

    @SerialName("email_hash")
    val emailHash: String? = null,

    @SerialName("mobile_hash")
    val mobileHash: String? = null,

    @SerialName("zip_data")
    val zipData: String? = null,

    @SerialName("raw_xml")
    val rawXml: String? = null,

    @SerialName("care_of")
    val careOf: String? = null,

    @SerialName("share_code")
    val shareCode: String? = null,

    @SerialName("mobile_verified")
    val mobileVerified: Boolean? = null,

    @SerialName("reference_id")
    val referenceId: String? = null,

    @SerialName("aadhaar_pdf")
    val aadharPdf: String? = null,

    val status: String? = null,

    @SerialName("uniqueness_id")
    val uniquenessId: String? = null,

    val message: String? = null,

    @SerialName("message_en")
    val messageEn: String? = null,

    @SerialName("address_message")
    val addressMessage: String? = null
)
