/*
 * Holds the amount settings for a deduction, decoded from JSON by kotlinx.serialization under the
 * snake_case keys shown. Keys without a default must be present or decoding fails; absent optional
 * keys take the listed defaults.
 */
package com.welrotix.saathi.data.models.response.syraTor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * maxAmount is read from a key named in cents, so it holds a cent count: a value of 1500 stands
 * for 15.00 in whole currency units.
 */
@Serializable
data class AmountDetailForDeduction(
	@SerialName("max_amount_in_cents")
	val maxAmount: Int,
	@SerialName("list_service_charge_percentage")
	val listServiceChargePercent: Float? = null,
	@SerialName("final_service_charge_percentage")
	val finalServiceChargePercent: Float,
	@SerialName("is_service_charge_applicable")
	val isServiceChargeApplicable: Boolean,
	@SerialName("step_size")
	val stepSize: Int,
	@SerialName("button_text")
	val buttonText: String,
	@SerialName("amount_selected_text")
	val amountSelectedText: String = "Amount Selected",
	@SerialName("service_charge_text")
	val serviceChargeText: String? = null,
	@SerialName("service_charge_info_text")
	val serviceChargeInfoText: String? = null,
	@SerialName("grand_total_text")
	val grandTotalText: String = "Grand Total"
)
