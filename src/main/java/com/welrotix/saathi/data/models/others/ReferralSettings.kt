/*
 * Referral options decoded from JSON; the class also implements java.io.Serializable.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take defaults: stars_visible true, referral_one_to_many_enabled false, the rest
 * null.
 */
@Serializable
data class ReferralSettings(
    @SerialName("share_reward_amount")val shareRewardAmount: String? = null,
    @SerialName("already_referred")val alreadyReferred: Boolean? = null,
    @SerialName("stars_visible")val starsVisible: Boolean?= true,
    @SerialName("referral_one_to_many_enabled")val referralOneToManyEnabled: Boolean? = false,
) : java.io.Serializable {

}
