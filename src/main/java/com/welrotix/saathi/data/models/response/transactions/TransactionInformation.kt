/*
 * One label-value row of a transaction detail.
 */
package com.welrotix.saathi.data.models.response.transactions

import kotlinx.serialization.Serializable

/**
 * Works with both Java and kotlinx serialization.
 */
@Serializable
data class TransactionInformation(
    val label: String? = null,
    val value: String? = null,
) : java.io.Serializable
