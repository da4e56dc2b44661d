/*
 * Carries Aadhar explanation content as a string map plus a list of ReferralSteps entries.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AadharExplainStrings(
    @SerialName("aadhar_explain_strings")
    val aadharExplainStrings: HashMap<String, String?>? = hashMapOf(),
    @SerialName("aadhar_explanation")
    val aadharExplanation: List<ReferralSteps?>? = arrayListOf()
)
