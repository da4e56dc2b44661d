/*
 * Holds carousel slides and two amount summaries for an already referred user; every field is
 * nullable and takes its default when its JSON key is absent.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * carouselSlideInterval falls back to 5000 only for a missing key.
 */
@Serializable
data class UserAlreadyReferred(
    @SerialName("carousel_data")
    val carouselData: List<CarouselData> ?= null,
    @SerialName("total_earned")
    val totalEarned: AmountInformation ?= null,
    @SerialName("unsettlement_amount")
    val unsettlementAmount: AmountInformation ?= null,
    @SerialName("carousel_slide_interval")
    val carouselSlideInterval: Long ?= 5000L
)
