/*
 * Holds the home screen payload that kotlinx.serialization decodes, mapping each snake_case JSON
 * key through @SerialName to a nullable property, so any section the server leaves out stays
 * empty.
 */
package com.welrotix.saathi.data.models.response.home

import com.welrotix.saathi.data.models.others.AlertInfo
import com.welrotix.saathi.data.models.response.referral.CarouselData
import com.welrotix.saathi.data.models.response.referral.TdsCountDownData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes; the defaults are
 * null except translations, which starts as an empty map whose values may themselves be null.
 */
@Serializable
data class HomeResponse(
    @SerialName("profile")
    val profileData: ProfileData? = null,
    @SerialName("story_data")
    val storyData: StoryData? = null,
    @SerialName("carousel_data")
    val carouselHomeData: CarouselHomeData? =null,
    @SerialName("stats_data")
    val statsData: StatsData? = null,
    @SerialName("tds_count_down_data")
    val tdsCountDownData: TdsCountDownData? = null,
    @SerialName("app_update")
    val appUpdateData: AppUpdateData? = null,
    @SerialName("update_profile_banner")
    val updateProfileBanner: AlertInfo? = null,
    @SerialName("nudge_carousel_data")
    val nudgeCarouselData: NudgeCarouselData? = null,
    @SerialName("saathi_program")
    val saathiProgram: SaathiProgram? = null,
    @SerialName("single_banner")
    val singleBanner: CarouselData? = null,
    @SerialName("translations")
    val translations: HashMap<String,String?>? = hashMapOf(),
)
