/*
 * Holds the name and phone number for an onboarding request body, with UPI ID and preferred
 * language left null unless the caller gives them.
 */
package com.welrotix.saathi.data.models.requests.signIn

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OnboardRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("phone_no") val phoneNo: String?,
    @SerializedName("upi_id") val upiId: String? = null,
    @SerializedName("preferred_app_language_saathi") val preferredAppLanguage: String? = null
)
