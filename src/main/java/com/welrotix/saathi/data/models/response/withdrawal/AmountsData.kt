/*
 * Holds a decoded JSON object of amount limits, service-charge percentages, display texts, step
 * size and slabs, with each snake_case key mapped by kotlinx.serialization to a camelCase
 * property.
 */
package com.welrotix.saathi.data.models.response.withdrawal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes as null, or as an empty
 * list for slabsList; an explicit null for slabs still gives null because the type is nullable.
 */
@Serializable
data class AmountsData(
    @SerialName("max_amount_in_cents")
    val maxAmountInCents: Float? = null,

    @SerialName("list_service_charge_percentage")
    val listServiceChargePercentage : Float? = null,

    @SerialName("final_service_charge_percentage")
    val finalServiceChargePercentage : Float? = null,

    @SerialName("service_charge_text")
    val serviceChargeText : String? = null,

    @SerialName("grand_total_text")
    val grandTotalText : String? = null,

    @SerialName("amount_selected_text")
    val amountSelectedText : String? = null,

    @SerialName("step_size")
    val stepSize : Int? = null,

    @SerialName("slabs")
    val slabsList: List<SlabsData>? = arrayListOf()
)
