/*
 * Issue report body; every field defaults to null, so callers pass only what applies.
 */
package com.welrotix.saathi.data.models.requests.referrals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps properties to snake_case JSON keys.
 */
@Serializable
data class ReportIssueRequest(
    @SerialName("worker_request_id") val workerRequestId: Long? = null,
    @SerialName("reason_id") val reasonId: Int? = null,
    val remarks: String? = null,
    @SerialName("screen_name") val screenName: String? = null
)
