/*
 * Decodes referral details: a title, the refer amount kept as a string, and an optional break_up
 * list; every field may be absent.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralDetails(
    val title:String? = null,
    @SerialName("refer_amount")
    val referAmount:String? = null,
    @SerialName("break_up")
    val breakUpAmount:List<BreakUpAmount>? = null
)
