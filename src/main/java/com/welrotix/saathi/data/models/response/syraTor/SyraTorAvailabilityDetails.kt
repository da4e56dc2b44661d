/*
 * Holds deduction amounts, two eligibility flags, a selected step and optional header and banner,
 * decoded together from one JSON object.
 */
package com.welrotix.saathi.data.models.response.syraTor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amounts and both flags are required; absent selected_step becomes 0, absent header_text and
 * banner become null, and advance_salary_eligible feeds syraTorEligible while eligible feeds
 * salaryEligible.
 */
@Serializable
data class SyraTorAvailabilityDetails(
    val amounts: AmountDetailForDeduction,
    @SerialName("header_text") val headerText:String? =null,
    @SerialName("advance_salary_eligible") val syraTorEligible:Boolean,
    @SerialName("eligible") val salaryEligible:Boolean,
    @SerialName("selected_step") val selectedStep: Int = 0,
    @SerialName("banner") val bannerData: BannerData? = null
)
