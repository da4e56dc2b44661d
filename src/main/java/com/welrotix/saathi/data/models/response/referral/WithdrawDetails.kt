/*
 * Withdrawal summary decoded from JSON; the withdrawable amount is read as a String, not a number.
 */
package com.welrotix.saathi.data.models.response.referral

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Also implements java.io.Serializable; any missing key leaves its field null.
 */
@KSerializable
data class WithdrawDetails(

    @SerialName("title")
    val title: String? = null,

    @SerialName("withdrawable_amount")
    val withdrawableAmount: String? = null,

    @SerialName("button")
    val button: String? = null

): Serializable
