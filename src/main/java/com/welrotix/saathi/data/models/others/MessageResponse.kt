/*
 * Wraps an optional message string that stays null when JSON omits it.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.Serializable

@Serializable
data class MessageResponse(val message: String? = null) : java.io.Serializable
