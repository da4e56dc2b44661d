/*
 * Models the referral summary payload, decoded by kotlinx.serialization from snake_case JSON keys.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults: null for both user objects, an empty map for string_map.
 */
@Serializable
data class SummaryData(
    @SerialName("first_time_user")
    val firstTimeUser: FirstTimeUser? = null,
    @SerialName("user_already_referred")
    val userAlreadyReferred: UserAlreadyReferred? = null,
    @SerialName("string_map")
    val stringMap: HashMap<String, String?>? = hashMapOf()
)
