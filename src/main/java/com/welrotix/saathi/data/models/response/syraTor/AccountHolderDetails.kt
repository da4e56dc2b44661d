/*
 * Groups the holder name, account number and IFSC code, each held as an AccountSubDetail
 * label-value pair.
 */
package com.welrotix.saathi.data.models.response.syraTor

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * The kotlinx annotation is aliased because java.io.Serializable shares its simple name.
 */
@KSerializable
data class AccountHolderDetails(
    @SerialName("account_holder_name")
    val accountHolderName: AccountSubDetail,
    @SerialName("account_number")
    val accountNumber: AccountSubDetail,
    @SerialName("ifsc_code")
    val ifscCode: AccountSubDetail
):Serializable
