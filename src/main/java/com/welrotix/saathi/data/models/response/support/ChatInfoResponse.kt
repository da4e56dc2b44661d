/*
 * Decodes support chat text from JSON, using built-in English messages when the resolve or timings
 * keys are absent.
 */
package com.welrotix.saathi.data.models.response.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * supportStrings is nullable, so an explicit JSON null gives null instead of the empty default
 * map.
 */
@Serializable
data class ChatInfoResponse(
    @SerialName("resolve_queries")
    val resolveQueries: String = "We will help you resolve your queries.",
    @SerialName("chat_timings")
    val chatTimings: String = "We are available from 8:00AM to 11:00PM.",
    @SerialName("support_strings")
    val supportStrings: HashMap<String, String>? = HashMap()
)
