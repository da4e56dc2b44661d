/*
 * Title and value strings are both required, so decoding fails if either key is missing.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.Serializable

@Serializable
data class TotalEarned(
    val title: String,
    val value: String,
)
