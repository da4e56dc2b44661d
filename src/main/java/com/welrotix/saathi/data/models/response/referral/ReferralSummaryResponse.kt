/*
 * Holds the decoded referral summary payload, mapping snake_case JSON keys onto nested referral,
 * KYC and rate-card data.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys still decode; a missing translations key yields an
 * empty map, while an explicit JSON null yields null.
 */
@Serializable
data class ReferralSummaryResponse(
    @SerialName("first_time")
    val firstTimeUser: ReferralTutorialData? = null,
    @SerialName("never_referred")
    val neverReferredData: NeverReferredData? = null,
    @SerialName("already_referred")
    val alreadyReferredData: AlreadyReferredData? = null,
    val translations: HashMap<String, String?>? = HashMap(),
    @SerialName("kyc_info")
    val kycInfo: KycInfo? = null,
    @SerialName("show_rate_card_screen")
    val showRateCardScreen: Boolean? = null,
    @SerialName("referral_rate_card_story_handle")
    val referralRateCardStoryHandle: String? = null,
)
