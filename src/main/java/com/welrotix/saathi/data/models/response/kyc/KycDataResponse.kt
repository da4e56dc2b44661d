/*
 * Decoded KYC payload holding carousel items, sections and a map of translated strings.
 */
package com.welrotix.saathi.data.models.response.kyc

import com.welrotix.saathi.data.models.response.referral.CarouselData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to empty collections, but an explicit JSON null still leaves sections or
 * translations null.
 */
@Serializable
data class KycDataResponse(
    @SerialName("carousal_list") val carouselList: MutableList<CarouselData> = mutableListOf(),
    @SerialName("sections") val sectionsList: MutableList<SectionsData>? = mutableListOf(),
    val translations: HashMap<String, String?>? = hashMapOf()
)
