/*
 * Carries bank details decoded from JSON; every field is nullable and is null when its key is
 * absent.
 */
package com.welrotix.saathi.data.models.response.syraTor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Also implements java.io.Serializable, so instances can go through Java object serialization as
 * well as JSON.
 */
@Serializable
data class BankDetails(
    @SerialName("account_holder_details")
    val accountHolderDetails: AccountHolderDetails? = null,
    val header: String? = null,
    @SerialName("support_available")
    val supportAvailable: String? = null
) : JavaSerializable
