/*
 * Describes one tier decoded from JSON: display texts, an amount, a worker count held as a String,
 * a title colour, a background string list and nested rate card data.
 */
package com.welrotix.saathi.data.models.response.tiers

import com.welrotix.saathi.data.models.response.referral.ReferralTutorialData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, and entries inside background may be null too.
 */
@Serializable
data class TierInfo(
    val title: String? = null,
    val amount: Float? = null,
    @SerialName("sub_text")
    val subText: String? = null,
    @SerialName("button_text")
    val buttonText: String? = null,
    @SerialName("num_of_workers")
    val numOfWorkers: String? = null,
    @SerialName("title_color")
    val titleColor: String? = null,
    val background: List<String?>? = null,
    @SerialName("rate_card_info")
    val rateCardInfo: ReferralTutorialData? = null
)
