package com.welrotix.saathi.data.models.response.withdrawal

import com.welrotix.saathi.data.models.others.ButtonInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response model for withdrawal calculation
 */
@Serializable
data class WithdrawalCalculationResponse(
    @SerialName("withdraw_amount_in_cents")
    val withdrawAmountInCents: Float? = null,

    @SerialName("list_service_charge_in_cents")
    val listServiceChargeInCents: Float? = null,

    @SerialName("final_service_charge_in_cents")
    val finalServiceChargeInCents: Float? = null,

    @SerialName("additional_info")
    val additionalInfo: String? = null,

    @SerialName("final_amount_in_cents")
    val finalAmountInCents: Float? = null,

    @SerialName("button_info")
    val buttonInfo: ButtonInfo? = null
)
