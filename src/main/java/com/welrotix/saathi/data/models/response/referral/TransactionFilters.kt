/*
 * Holds one filter option decoded from JSON, which also implements java.io.Serializable;
 * isSelected can be changed after decoding and is false when is_selected is absent.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class TransactionFilters(
    val id: String? = null,
    val value: String? = null,
    @SerialName("is_selected") var isSelected: Boolean? = false
): JavaSerializable
