/*
 * Carries a worker's name, phone number and app language between JSON and Android components
 * through Parcelable.
 */
package com.welrotix.saathi.data.models.response.signIn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON still decode.
 */
@Serializable
@Parcelize
data class WorkerRequestData(
    val name: String? = null,
    @SerialName("phone_no")
    val phoneNo: String? = null,
    @SerialName("preferred_app_language")
    val preferredAppLanguage: String? = null
) : Parcelable
