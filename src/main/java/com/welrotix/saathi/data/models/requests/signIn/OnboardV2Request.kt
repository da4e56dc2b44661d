/*
 * Holds a fuller onboarding body: callers must pass name and phone, which may be null, while
 * executive, FCM token, UPI, language and Aadhar fields default to null.
 */
package com.welrotix.saathi.data.models.requests.signIn

import com.welrotix.saathi.data.models.response.kyc.AadharDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization writes the SerialName keys. Fields left at their null default are skipped
 * unless the Json encoder encodes defaults, and aadhar_data nests an AadharDataResponse object.
 */
@Serializable
data class OnboardV2Request(
    @SerialName("name") val name: String?,
    @SerialName("phone_no") val phoneNo: String?,
    @SerialName("executive_id") val executiveId: Long? = null,
    @SerialName("preferred_app_language_saathi") val preferredAppLanguage: String? = null,
    @SerialName("fcm_token") val fcmToken: String? = null,
    @SerialName("upi_id") val upiId: String? = null,
    @SerialName("aadhar_number") val aadharNumber: String? = null,
    @SerialName("aadhar_data") val aadharSignzyData: AadharDataResponse? = null
)
