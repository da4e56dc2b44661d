/*
 * Carries the worker request and executive ids under snake_case keys; neither has a default, so
 * decoding fails unless both keys are present.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateSpocRequest(
    @SerialName("worker_request_id")
    val workerRequestId: Long,
    @SerialName("executive_id")
    val executiveId: Long
)
