/*
 * Pairs a display label with the raw value of one account field.
 */
package com.welrotix.saathi.data.models.response.syraTor

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Neither key has a default, so decoding needs both present.
 */
@KSerializable
data class AccountSubDetail(
    @SerialName("display_name")
    val displayName: String,
    @SerialName("value")
    val value: String,
):Serializable
