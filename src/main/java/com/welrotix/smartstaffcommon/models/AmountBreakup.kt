/*
 * Serializable record pairing an optional amount with a display color and text; every field
 * defaults to null.
 */
package com.welrotix.smartstaffcommon.models

import kotlinx.serialization.Serializable

@Serializable
data class AmountBreakup(
    val amount: Float? = null,
    val color: String? = null,
    val text: String? = null
)
