/*
 * Models a decoded transaction detail with a title, an image URL and a list of label-value rows.
 */
package com.welrotix.saathi.data.models.response.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults, so data becomes an empty list.
 */
@Serializable
data class TransactionDetails(
    val title: String? = null,
    @SerialName(value = "image_url")
    val imageUrl: String? = null,
    val data: MutableList<TransactionInformation>? = mutableListOf(),
)
