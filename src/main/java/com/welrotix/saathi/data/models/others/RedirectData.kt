/*
 * Holds two optional links from JSON keys app_link and branch_link, each null when absent.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectData(
    @SerialName("app_link")val appLink: String? = null,
    @SerialName("branch_link")val branchLink: String? = null
) : java.io.Serializable
