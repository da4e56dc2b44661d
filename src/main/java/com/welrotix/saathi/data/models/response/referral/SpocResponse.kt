/*
 * Carries a heading, a dropdown hint and SpinnerItem choices, read from the JSON keys
 * "dropdown_hint" and "list".
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.SpinnerItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys decode without error.
 */
@Serializable
data class SpocResponse(
    val heading  : String?                  = null,
    @SerialName("dropdown_hint") val dropDownHint : String?                  = null,
    @SerialName("list") val spocList    : List<SpinnerItem>? = null
)
