/*
 * Serializable payload pairing a latitude and longitude with an event reference.
 */
package com.welrotix.saathi.data.models.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields are nullable yet have no defaults, so callers must pass each one.
 */
@Serializable
data class TrackLocationRequest(
    val lat: Double?,
    val long: Double?,
    @SerialName("event_ref_type")
    val eventRefType: String?,
    @SerialName("event_ref_id")
    val eventRefId: Int?
)
