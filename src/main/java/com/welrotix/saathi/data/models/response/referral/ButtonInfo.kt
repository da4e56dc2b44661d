/*
 * Holds optional button text and timer, each null when absent from decoded data.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.Serializable

@Serializable
data class ButtonInfo(
    val text: String? = null,
    val timer: Long? = null
): java.io.Serializable
