/*
 * Decodes one titled amount line; both fields default to null when absent.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.Serializable

@Serializable
data class BreakUpAmount (
    val title: String? = null,
    val amount: String? = null
)
