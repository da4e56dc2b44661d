/*
 * Models a decoded JSON reply with a validity flag, the name at the bank, a penny-testing status
 * and two messages, each null when absent.
 */
package com.welrotix.saathi.data.models.response.kyc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankVerifyResponse(
    val valid: Boolean? = null,
    @SerialName("name_at_bank") val nameAtBank: String? = null,
    @SerialName("penny_testing_status") val pennyTestingStatus: String? = null,
    val message: String? = null,
    @SerialName("message_en") val messageEn: String? = null,
)
