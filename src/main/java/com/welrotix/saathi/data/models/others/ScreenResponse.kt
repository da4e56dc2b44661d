/*
 * Serializable wrapper around an optional story that decodes to null when the key is absent.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.Serializable

@Serializable
data class ScreenResponse(
    val story: StoryInfo? = null
)
