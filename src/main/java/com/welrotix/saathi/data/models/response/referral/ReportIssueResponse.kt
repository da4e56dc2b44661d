/*
 * Holds a report-issue screen payload decoded by kotlinx.serialization: a title, an IssueOptions
 * list, a comments heading and a button label.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults: an empty options list and null for the other fields.
 */
@Serializable
data class ReportIssueResponse(
    val title: String? = null,
    val options: List<IssueOptions>? = arrayListOf(),
    @SerialName("comments_title")
    val commentsTitle: String? = null,
    @SerialName("button_text")
    val buttonText: String? = null
)
