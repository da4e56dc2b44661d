/*
 * Decodes a JSON object of account detail strings, keyed by name.
 */
package com.welrotix.saathi.data.models.response.signIn

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * An absent field yields an empty map; values may be null.
 */
@Serializable
data class AccountDetailsInfoResponse(
    @SerialName("account_detail_strings")
    val accountDetailStrings: HashMap<String, String?>? = HashMap()
)
