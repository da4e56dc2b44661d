/*
 * Describes the tier screen's JSON payload as a kotlinx.serialization data class, mapping
 * snake_case keys to Kotlin properties and nesting stats, progress steps, tier, month-end, notify
 * and KYC objects.
 */
package com.welrotix.saathi.data.models.response.tiers

import com.welrotix.saathi.data.models.response.home.StatsData
import com.welrotix.saathi.data.models.response.referral.KycInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a response missing any key still decodes. A
 * missing key and an explicit JSON null both become null, so callers must handle null for each
 * field.
 */
@Serializable
data class TiersResponse(
    @SerialName("header_image")
    val headerImage: String? = null,
    @SerialName("tier_image")
    val tierImage: String? = null,
    @SerialName("tier_start_date")
    val tierStartDate: String? = null,
    @SerialName("onboarded_text")
    val onboardedText: String? = null,
    @SerialName("referral_count")
    val referralCount: Int? = null,
    @SerialName("scroll_progress_text")
    val scrollProgressText: String? = null,
    @SerialName("stats_data")
    val statsData: StatsData? = null,
    @SerialName("referral_count_steps")
    val referralCountSteps: List<ProgressData>? = null,
    @SerialName("tier_data")
    val tierData: TierData? = null,
    @SerialName("month_end_info")
    val monthEndInfo: MonthEndInfo? = null,
    @SerialName("notify_data")
    val notifyData: TiersNotifyData? = null,
    @SerialName("kyc_info")
    val kycInfo: KycInfo? = null,
    @SerialName("refer_karo_text")
    val referKaroText: String? = null
)
