/*
 * Holds a penalty block decoded by kotlinx.serialization, reading the image from the JSON key
 * "img".
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PenaltyData(
    val title : String?=null,
    @SerialName("img") val image : String?=null,
    val points : List<String>?=null
)
