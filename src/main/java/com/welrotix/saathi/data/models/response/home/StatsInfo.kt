/*
 * Holds one stat entry decoded from JSON that can also be passed through Java serialization.
 */
package com.welrotix.saathi.data.models.response.home

import com.welrotix.saathi.data.models.others.RedirectData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present in the JSON; a missing title, value or redirect_url decodes as null.
 */
@Serializable
data class StatsInfo(
    val id: Int,
    val title: String? = null,
    val value: String? = null,
    @SerialName("redirect_url")
    val redirectData: RedirectData? = null
) : java.io.Serializable
