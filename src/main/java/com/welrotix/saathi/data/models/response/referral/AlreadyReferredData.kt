/*
 * Holds one decoded referral response, with carousel items, header, filters, refer text, stats and
 * a countdown block, each read from the snake_case JSON key given by @SerialName.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.response.home.StatsInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the JSON take the defaults below, so the lists start empty and carouselInterval
 * is 5000, while an explicit JSON null still gives null.
 */
@Serializable
data class AlreadyReferredData(
    @SerialName("carousel_data")
    val carouselData: List<CarouselData>? = arrayListOf(),

    @SerialName("header")
    val headerAlreadyReferred: HeaderAlreadyReferred? = null,

    @SerialName("filters")
    val filterData: List<FilterData>? = arrayListOf(),

    @SerialName("refer_text")
    val referText: String? = null,

    @SerialName("carousel_interval")
    val carouselInterval: Long? = 5000,

    @SerialName("stats_list")
    val statsList: List<StatsInfo>? = arrayListOf(),

    @SerialName("tds_count_down_data")
    val tdsCountDownData: TdsCountDownData? = null

) : java.io.Serializable
