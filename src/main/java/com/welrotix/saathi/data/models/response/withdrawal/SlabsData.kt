/*
 * Holds one withdrawal slab decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties; every field is nullable and defaults to null, so missing keys decode without error.
 */
package com.welrotix.saathi.data.models.response.withdrawal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cent amounts and service charges are Float, so they may hold fractions and binary rounding
 * error.
 */
@Serializable
data class SlabsData(
    @SerialName("disable_button") val disableButton: Boolean? = null,
    @SerialName("amount_in_cents") val amountInCents: Float? = null,
    @SerialName("final_amount_in_cents") val finalAmountInCents: Float? = null,
    @SerialName("list_service_charge") val listServiceCharge: Float? = null,
    @SerialName("final_service_charge") val finalServiceCharge: Float? = null,
    @SerialName("button_text") val buttonText: String? = null,
    @SerialName("service_charge_info_text") val serviceChargeInfoText: String? = null
)
