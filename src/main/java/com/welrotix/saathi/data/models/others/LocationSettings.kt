/*
 * Holds location tracking and capture settings decoded from JSON, where any missing key falls back
 * to its default.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two tracking fields are var, so only they can be changed after decoding.
 */
@Serializable
data class LocationSettings(
    @SerialName("disable_location_tracking")
    var disableLocationTracking: Boolean = false,

    @SerialName("location_tracking_frequency")
    var locationTrackingFrequency: Long = 120_000,

    @SerialName("max_location_capture_times")
    val maxLocationCaptureTimes: Int = 5,


    @SerialName("max_location_capture_radius")
    val maxLocationRadius: Float = 50f,

    @SerialName("location_capturing_frequency")
    val locationCapturingFrequency: Long = 2_000
): java.io.Serializable
