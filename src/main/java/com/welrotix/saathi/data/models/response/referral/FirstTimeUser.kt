/*
 * Models referral screen content decoded from snake_case JSON keys; every field is nullable and
 * has a default, so a missing key decodes without error.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing carousel_slide_interval key becomes 5000, but an explicit JSON null stays null.
 */
@Serializable
data class FirstTimeUser(
    @SerialName("carousel_data")
    val carouselData: List<CarouselData>? = null,
    @SerialName("video_section")
    val videoSection: VideoSection? = null,
    @SerialName("referral_details")
    val referralDetails: List<ReferralDetails>? = null,
    @SerialName("monthly_incentive")
    val monthlyIncentive: MonthlyIncentive? = null,
    @SerialName("penalty")
    val penaltyData: PenaltyData? = null,
    @SerialName("carousel_slide_interval")
    val carouselSlideInterval: Long? = 5000
)
