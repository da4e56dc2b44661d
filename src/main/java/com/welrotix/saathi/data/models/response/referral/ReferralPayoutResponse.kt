/*
 * Holds the decoded referral payout reply, grouping alert, all-time and calculation sections with
 * a string translation map.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.smartstaffcommon.models.AlertData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.HashMap

/**
 * Every field has a default, so a missing key decodes to null, or to an empty map for
 * translations.
 */
@Serializable
data class ReferralPayoutResponse(
    val alert: AlertData? = null,
    @SerialName("all_time")
    val allTimeData: AllTimeData? = null,
    @SerialName("calculation")
    val calculationsData: CalculationsData? = null,
    val translations: HashMap<String, String?>? = hashMapOf()
)
