/*
 * Holds a decoded referral settlement payload, mapping each snake_case JSON key through
 * @SerialName onto a nullable property grouping carousel, overview, TDS, PAN, KYC, withdrawal,
 * transaction and tier sections.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AlertInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key decodes to null, or to an empty list or map for
 * carousel_list and translations; an explicit JSON null still yields null because each type is
 * nullable.
 */
@Serializable
data class ReferralSettlementResponse(
    @SerialName("carousel_list") val carouselList: List<CarouselData>? = arrayListOf(),
    @SerialName("overview")val overviewData:OverviewData? = null,
    @SerialName("tds_count_down_data")val tdsCountDownData: TdsCountDownData? = null,
    @SerialName("pan_card_available")val panCardAvailable: Boolean? = null,
    @SerialName("settlement_data")val settlementData: SettlementData? = null,
    @SerialName("alert")val alertInfo: AlertInfo? = null,
    @SerialName("transaction_data")val transactionData: HistorySectionData? = null,
    @SerialName("fill_pan_nudge_data") val fillPanNudgeData:FillPanNudgeData? = null,
    @SerialName("withdraw_details") val withdrawDetails:WithdrawDetails? = null,
    @SerialName("kyc_info") val kycInfo: KycInfo? = null,
    @SerialName("translations") val translations: HashMap<String,String?>? = hashMapOf(),
    @SerialName("tier_breakdown_data") val tierBreakdownData: TierBreakdownData? = null
)
