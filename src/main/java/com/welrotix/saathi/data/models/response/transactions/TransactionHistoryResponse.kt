/*
 * Decoded transaction history: a title, audio read from the JSON key audio, and a list of orders.
 */
package com.welrotix.saathi.data.models.response.transactions

import com.welrotix.saathi.data.models.others.AudioData
import com.welrotix.saathi.data.models.response.referral.TransactionData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys leave title and audio null and orders empty.
 */
@Serializable
data class TransactionHistoryResponse(
    val title: String? = null,
    @SerialName(value = "audio")
    val audioData: AudioData? = null,
    val orders: MutableList<TransactionData>? = mutableListOf()
)
