/*
 * Describes a referral tutorial screen decoded with kotlinx.serialization, covering a video, a
 * button, a rate card with its amount distribution, title and subtitle audio, grace data and a
 * header; each property is nullable and defaults to null, so a missing JSON key decodes to null
 * instead of failing.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AudioData
import com.welrotix.saathi.data.models.response.tiers.MinGHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class ReferralTutorialData(
    @SerialName("video") val videoInfo: VideoInfo? = null,
    @SerialName("content_image") val contentImage: String? = null,
    @SerialName("button") val button: ButtonInfo? = null,
    @SerialName("rate_card_id") val rateCardId: Long? = null,
    @SerialName("rate_card_name") val rateCardName: String? = null,
    @SerialName("amount_distribution") val amountDistribution: List<RateCardData>? = null,
    @SerialName("rate_card_view_title") val rateCardViewTitle: String? = null,
    @SerialName("rate_card_view_title_audio") val rateCardViewTitleAudio: AudioData? = null,
    @SerialName("max_amount") val maxAmount: Float? = null,
    @SerialName("rate_card_view_subtitle") val rateCardViewSubtitle: String? = null,
    @SerialName("rate_card_view_subtitle_audio") val rateCardViewSubtitleAudio: AudioData? = null,
    @SerialName("grace_data") val graceData: GraceData? = null,
    @SerialName("min_g_header") val minGHeader: MinGHeader? = null
): JavaSerializable
