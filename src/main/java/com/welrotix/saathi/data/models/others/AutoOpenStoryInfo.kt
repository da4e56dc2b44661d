/*
 * Nullable story handle, repeat duration and last-seen values; every field defaults to null.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.Serializable

@Serializable
data class AutoOpenStoryInfo(
    val storyHandle: String? = null,
    val repeatDuration: Long? = null,
    val lastSeen: Long? = null,
) : java.io.Serializable
